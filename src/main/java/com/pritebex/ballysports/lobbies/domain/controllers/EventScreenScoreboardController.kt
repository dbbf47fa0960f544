package com.pritebex.ballysports.lobbies.domain.controllers

import com.pritebex.ballysports.cyvatra.repositories.ScoreboardRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import fixture.BaseFixture as SportVented
import kotlinx.coroutines.CoroutineScope

class EventScreenScoreboardController(
    private val scoreboardRepository: ScoreboardRepository
) {

    private val _scoreboard = MutableStateFlow<SportVented?>(null)
    val scoreboardFlow = _scoreboard

    /**
     * Suspends while the repository flow is active, copying each value into scoreboardFlow, which
     * stays null until the first one. The repository's update subscriptions run in coroutineScope.
     */
    suspend fun initializeScoreboard(fixtureId: String, coroutineScope: CoroutineScope) {
        scoreboardRepository.getScoreBoard(fixtureId = fixtureId, externalScope = coroutineScope)
            .collectLatest {
                _scoreboard.value = it
            }
    }
}
