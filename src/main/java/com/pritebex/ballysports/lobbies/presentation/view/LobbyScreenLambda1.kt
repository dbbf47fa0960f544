/*
 * Renders MarketSwitcherSkeleton as a lazy list item placeholder; nothing else is drawn and no
 * state is read.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.MarketSwitcherSkeleton

@Composable
fun LazyItemScope.MarketSwitcherLoading() {
    MarketSwitcherSkeleton()
}
