/*
 * Supplies the pager's page count as the current size of games, read on each call so the count
 * follows list updates.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.gameshuffle

import androidx.compose.runtime.MutableState
import app.casino.presentation.PresentationGame

internal class GameSpinnerPageCountProvider(private val games: MutableState<List<PresentationGame>>) : () -> Int {
    override fun invoke(): Int {
        return games.value.size
    }
}
