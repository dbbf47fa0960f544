package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Lazy list item showing a quick link placeholder.
val LobbyScreenSkeletonLambda1: @Composable LazyItemScope.(Int) -> Unit = {
    QuickLinkItemSkeleton()
}
