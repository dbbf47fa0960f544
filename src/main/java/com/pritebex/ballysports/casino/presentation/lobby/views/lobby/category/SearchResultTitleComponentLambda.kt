package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.runtime.Composable

/**
 * Re-calls searchResultTitleComponent with title and subtitle in that order.
 */
internal class SearchResultTitleComponentLambda(
    private val title: String,
    private val subtitle: String,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        searchResultTitleComponent(
            title,
            subtitle
        )
    }
}
