package com.pritebex.ballysports.lobbies.presentation.view

import je.IScoreboardData
import app.replay.ReplayEligibilityChecker

/**
 * Reference to [ReplayEligibilityChecker.isLiveStreamAvailable].
 */
internal class LiveStreamAvailableCheck(private val checker: ReplayEligibilityChecker) : (IScoreboardData) -> Boolean {

    /**
     * The result depends only on the checker, and the scoreboard is passed unchanged.
     */
    override operator fun invoke(scoreboard: IScoreboardData) = checker.isLiveStreamAvailable(scoreboard)
}
