package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.views.skeleton.SkeletonRectangle

// Lazy list item showing a rounded rectangle placeholder.
val LobbyScreenSkeletonLambda2: @Composable LazyItemScope.(Int) -> Unit = {
    SkeletonRectangle(
        width = AppSpacing.skeletonRectWidth,
        height = AppSpacing.skeletonRectHeight,
        cornerRadius = AppSpacing.skeletonRectRadius
    )
}
