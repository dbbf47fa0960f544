package com.pritebex.ballysports.lobbies.domain.controllers

import com.pritebex.ballysports.cyvatra.repositories.ScoreboardRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import request.ScoreboardRequest
import scoreboard.SportVented

class EventScreenScoreboardController(
    private val scoreboardRepository: ScoreboardRepository
) {

    private val _scoreboard = MutableStateFlow<SportVented?>(null)
    val scoreboardFlow = _scoreboard

    /**
     * Suspends while the repository flow is active, copying each value into scoreboardFlow, which
     * stays null until the first one.
     */
    suspend fun initializeScoreboard(eventId: String?, scoreboardRequest: ScoreboardRequest?) {
        scoreboardRepository.getScoreBoard(eventId = eventId, scoreboardRequest = scoreboardRequest)
            .collectLatest {
                _scoreboard.value = it
            }
    }
}
