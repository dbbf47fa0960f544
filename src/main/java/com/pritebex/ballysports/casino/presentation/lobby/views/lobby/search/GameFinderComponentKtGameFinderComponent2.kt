package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import casino.search.GameFinderConfigModel

internal class GameFinderComponentKt_GameFinderComponent2(
    private val modifier: Modifier,
    private val state: GameFinderConfigModel,
    private val changed: Int,
    private val flags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Recomposes GameFinderComponent with the captured modifier and state; both invoke arguments
     * are ignored.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        GameFinderComponent(modifier, state)
    }

}
