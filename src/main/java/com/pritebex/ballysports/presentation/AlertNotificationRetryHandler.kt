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
      // Retries the geolocation check; the max-retry dialog shows once the retries run out.
      activity.activityViewModel.retryGeoLocationCheck(activity::showVelveTecMaxRetryReachedDialog)
    }
    if (alertNotification is JurisdictionMismatch) {
      activity.mainViewModel.refreshJurisdiction()
    }
  }
}
