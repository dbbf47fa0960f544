/*
 * An action that sets the live match tracker's isLive flag to true on each call.
 */
package com.pritebex.ballysports.lobbies.domain.providers

import app.belsanor.LiveMatchTrackerState

class SetLiveTrueAction(private val controller: LiveMatchTrackerState) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    controller.isLive.value = true
  }
}
