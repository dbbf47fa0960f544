package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.PageSwitcherLoading() {
    // The live lobby's no-live content (NoLiveViewItem): delegates entirely to NoLiveEventView. The AnimatedVisibilityScope receiver is not used
    // here.
    NoLiveEventView()
}
