/*
 * Logs the biometrics-enabled view analytics event through the main view model each time it is
 * invoked.
 */
package com.pritebex.ballysports.presentation

import analytics.cashout.ViewBiometricsEnabledEvent

internal class BiometricsEnabledEventHandler(private val activity: MainActivity) : Function0<Unit> {
  override operator fun invoke(): Unit {
    activity.mainViewModel.logAnalyticsEvent(ViewBiometricsEnabledEvent.INSTANCE)
  }
}
