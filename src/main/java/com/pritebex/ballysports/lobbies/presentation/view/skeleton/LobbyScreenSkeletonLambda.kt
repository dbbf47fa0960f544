/*
 * Holds a modifier and a lobby screen type so that a LobbyScreenSkeleton call can be run later as
 * a composable function value.
 */
package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.lobbies.domain.models.LobbyScreenType

// Re-runs LobbyScreenSkeleton with its captured arguments when its scope recomposes.
private class LobbyScreenSkeletonLambda(
  private val modifier: Modifier,
  private val type: LobbyScreenType,
  private val changed: Int,
  private val defaults: Int,
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    // Uses the values fixed at construction, so every invocation gets identical arguments.
    LobbyScreenSkeleton(modifier, type)
  }
}
