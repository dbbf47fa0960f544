/*
 * Renders EventListingSkeleton as a lazy list item placeholder; no state or parameters change what
 * is drawn.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.EventListingSkeleton

@Composable
fun LazyItemScope.EventListingLoading() {
    EventListingSkeleton()
}
