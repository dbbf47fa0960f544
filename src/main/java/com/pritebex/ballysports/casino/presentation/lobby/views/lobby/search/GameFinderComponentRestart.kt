/*
 * Stores a modifier and a game finder config so that `GameFinderComponent` can be called again
 * later from a composable context. `invoke` passes only those two stored values on.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import casino.search.GameFinderConfigModel

internal class GameFinderComponentRestart(
    private val modifier: Modifier,
    private val state: GameFinderConfigModel,
    private val changed: Int,
    private val flags: Int,
) {
    /**
     * Recomposes GameFinderComponent with the captured modifier and state.
     */
    @Composable
    operator fun invoke() {
        GameFinderComponent(modifier, state)
    }

}
