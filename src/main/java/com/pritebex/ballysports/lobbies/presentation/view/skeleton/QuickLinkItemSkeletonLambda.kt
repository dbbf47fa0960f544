package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs QuickLinkItemSkeleton with its captured arguments when its scope recomposes.
private class QuickLinkItemSkeletonLambda(
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    // The incoming flags are ignored. Setting bit 0 of the captured changed value makes this call
    // recompose instead of skipping.
    QuickLinkItemSkeleton(modifier)
  }
}
