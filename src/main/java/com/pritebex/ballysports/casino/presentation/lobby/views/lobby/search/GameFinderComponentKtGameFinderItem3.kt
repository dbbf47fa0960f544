package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class GameFinderComponentKt_GameFinderItem3(
    private val modifier: Modifier,
    private val text: String,
    private val onSelect: (String) -> Unit,
    private val changed: Int,
    private val flags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Recomposes the item with captured modifier, text and onSelect; the invoke arguments are
     * ignored.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        GameFinderItem(modifier, text, onSelect)
    }

}
