package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.lazy.LazyListState

/**
 * Moves the list back to its first item.
 */
internal class ScrollColumnEffectCoroutine(
    private val listState: LazyListState,
) {

    /**
     * Suspends, so it must run inside a coroutine such as a composition effect.
     */
    suspend operator fun invoke() {
        listState.scrollToItem(0)
    }
}
