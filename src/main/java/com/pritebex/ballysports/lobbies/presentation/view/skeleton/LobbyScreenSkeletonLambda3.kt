package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.SkeletonText

// Lazy list item showing a text placeholder.
val LobbyScreenSkeletonLambda3: @Composable LazyItemScope.(Int) -> Unit = {
    SkeletonText(
        width = AppSpacing.skeletonTextWidth,
        height = AppSpacing.skeletonTextHeight
    )
}
