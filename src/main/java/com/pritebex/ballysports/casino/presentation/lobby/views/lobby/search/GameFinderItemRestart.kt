/*
 * Stores a modifier, a text and a selection callback so that `GameFinderItem` can be called again
 * from a composable context. `invoke` forwards exactly those three values.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class GameFinderItemRestart(
    private val modifier: Modifier,
    private val text: String,
    private val onSelect: (String) -> Unit,
    private val changed: Int,
    private val flags: Int,
) {
    /**
     * Recomposes the item with captured modifier, text and onSelect.
     */
    @Composable
    operator fun invoke() {
        GameFinderItem(modifier, text, onSelect)
    }

}
