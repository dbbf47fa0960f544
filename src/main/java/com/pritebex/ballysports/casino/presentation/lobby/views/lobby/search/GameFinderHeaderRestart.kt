/*
 * Stores an `onBack` callback so that `GameFinderHeader` can be called again from a composable
 * context with that same callback.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.search

import androidx.compose.runtime.Composable

internal class GameFinderHeaderRestart(
    private val onBack: () -> Unit,
    private val changed: Int,
) {
    /**
     * Recomposes the header with the captured onBack.
     */
    @Composable
    operator fun invoke() {
        GameFinderHeader(onBack)
    }

}
