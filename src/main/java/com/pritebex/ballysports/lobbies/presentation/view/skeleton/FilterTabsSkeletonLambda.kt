package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Re-runs FilterTabsSkeleton with its captured arguments when its scope recomposes.
private class FilterTabsSkeletonLambda(
  private val modifier: Modifier,
  private val changed: Int,
  private val defaults: Int,
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    // The incoming flags are ignored. Setting bit 0 of the captured changed value makes the call
    // recompose instead of skipping.
    FilterTabsSkeleton(modifier)
  }
}
