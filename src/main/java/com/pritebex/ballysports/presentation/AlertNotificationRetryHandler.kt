package com.pritebex.ballysports.presentation

import alert.AlertNotification
import app.alert.VelveTecError
import app.alert.JurisdictionMismatch

/**
 * Only VelveTecError and JurisdictionMismatch get retry handling. Other alert types are ignored.
 */
internal class AlertNotificationRetryHandler(private val activity: MainActivity) : Function1<AlertNotification, Unit> {
  override operator fun invoke(alertNotification: AlertNotification): Unit {
    if (alertNotification is VelveTecError) {
      // Registers the max-retry dialog as the retry action without showing it now.
      activity.activityViewModel.setRetryAction(activity::showVelveTecMaxRetryReachedDialog)
    }
    if (alertNotification is JurisdictionMismatch) {
      activity.mainViewModel.resetDialogs()
    }
  }
}
