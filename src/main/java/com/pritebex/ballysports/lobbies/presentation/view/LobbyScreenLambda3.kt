package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Composable
fun AnimatedVisibilityScope.PageSwitcherLoading() {
    // Delegates entirely to LobbyAnimatedContent. The AnimatedVisibilityScope receiver is not used
    // here.
    LobbyAnimatedContent()
}
