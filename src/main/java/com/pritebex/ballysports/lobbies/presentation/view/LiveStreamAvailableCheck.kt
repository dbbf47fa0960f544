/*
 * Wraps the replay eligibility checker as a function from a fixture to a Boolean.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import model.Fixture as IScoreboardData
import app.replay.ReplayEligibilityChecker

/**
 * Reference to [ReplayEligibilityChecker.isEligibleForReplay] (the lobby's isLiveStreamAvailable check).
 */
internal class LiveStreamAvailableCheck(private val checker: ReplayEligibilityChecker) : (IScoreboardData?) -> Boolean {

    /**
     * A null fixture is passed on as is; the checker decides the result.
     */
    override operator fun invoke(scoreboard: IScoreboardData?) = checker.isEligibleForReplay(scoreboard)
}
