package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composer

internal class GameFinderComponentKt_GameFinderHeader2(
    private val onBack: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Recomposes the header with the captured onBack; arguments ignored.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        GameFinderHeader(onBack)
    }

}
