package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Lazy list item showing a filter tab placeholder.
val LobbyScreenSkeletonLambda4: @Composable LazyItemScope.(Int) -> Unit = {
    FilterTabItem()
}
