/*
 * Draws MarketsSkeleton as a placeholder; the LazyItemScope receiver means it can only be called
 * inside lazy list item content.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.lobbies.presentation.view.skeleton.MarketsSkeleton

// UI for loader
@Composable
private fun LazyItemScope.MarketsLoading() {
    MarketsSkeleton()
}
