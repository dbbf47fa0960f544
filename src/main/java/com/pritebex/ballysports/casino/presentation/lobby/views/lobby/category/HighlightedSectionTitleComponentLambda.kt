/*
 * Holds one title string so highlightedSectionTitleComponent can be called again with it; invoke
 * must run in a composable context.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable

/**
 * Re-runs highlightedSectionTitleComponent with the captured title.
 */
internal class HighlightedSectionTitleComponentLambda(
    private val title: String,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        highlightedSectionTitleComponent(title)
    }
}
