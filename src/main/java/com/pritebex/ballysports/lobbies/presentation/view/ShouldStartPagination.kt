package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyListState

/**
 * Whether to start pagination based on scroll position.
 * Returns true when the last visible item index is within 3 items of the total.
 */
internal class ShouldStartPagination(private val listState: LazyListState) : () -> Boolean {

    override operator fun invoke(): Boolean {
        // No visible items gives -9, so the check is false for any item count.
        val lastIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9
        // Example: with 20 items this turns true once index 17 is visible.
        return lastIndex >= (listState.layoutInfo.totalItemsCount - 3)
    }
}
