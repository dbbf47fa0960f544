/*
 * Holds a list state and an item list so that ScrollColumnEffect can be called as a composable
 * with no parameters, with both passed in that order.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

internal class ScrollColumnEffectLambda(
    private val listState: LazyListState,
    private val items: List<Any?>,
) {

    @Composable
    operator fun invoke() {
        ScrollColumnEffect(
            listState,
            items,
        )
    }
}
