/*
 * An action that, on each call, sets both the live flag and the live-view-shown flag on the given
 * tracker state to false.
 */
package com.pritebex.ballysports.lobbies.domain.providers

import app.belsanor.LiveMatchTrackerState

class ClearLiveFlagsAction(private val controller: LiveMatchTrackerState) : () -> Unit {
  override fun invoke() {
    controller.isLive.value = false
    controller.isLiveViewShown.value = false
  }
}
