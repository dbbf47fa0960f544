/*
 * Maps an alert notification to its action by checking its runtime type in a fixed order, so the
 * first matching branch wins. Location alerts open system settings; content alerts open help, a
 * web view or KYC; other types go to the alert state holder, an info page, the dialog queue or the
 * maintenance screen. All work runs through the owning MainActivity's navigator, view models and
 * intent helpers.
 */
package com.pritebex.ballysports.presentation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import alert.AlertNotification
import app.alert.AlertNotificationContent
import app.alert.AppMigration
import app.alert.VelveTecError
import app.alert.JurisdictionMismatch
import app.alert.KycLiveChat
import app.alert.KycVerificationFailed
import app.alert.EnhancedKycVerificationFailed
import app.alert.LastLoginTime
import app.alert.LocationPermission
import app.alert.OutOfState
import app.alert.PendingInteractions
import app.alert.PreciseLocationPermission
import app.alert.ReviewingKycDocuments
import androidx.core.content.ContextCompat
import app.dialog2.DialogContent
import app.range.ExternalIntents
import app.toast.NavigationRouteMapper
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.domain.viewModels.activity.InteractionsViewModel
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import com.velnedex.ballybet.features.geolocation.GeolocationController

internal class AlertNotificationActionHandler(private val activity: MainActivity) : Function1<AlertNotification, Unit> {
  override operator fun invoke(alertNotification: AlertNotification): Unit {
    val target = alertNotification
    // If location is off, the location source settings open; if it is on but fine location is not
    // granted, app settings open; if both hold, nothing happens.
    if (target is LocationPermission || target is PreciseLocationPermission) {
      if (!activity.isLocationEnabled()) {
        (activity.intentUtilsImpl as ExternalIntents).startIntent(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
      } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        (activity.intentUtilsImpl as ExternalIntents).openAppSettings()
      }
    } else if (target is AlertNotificationContent) {
      // These four types must be tested before the else branch below, which would otherwise start
      // KYC for them.
      if (target is KycVerificationFailed || target is ReviewingKycDocuments || target is EnhancedKycVerificationFailed || target is KycLiveChat) {
        activity.navigateToWebRoute(WebRoute.ACCOUNT_HELP_AND_SUPPORT)
      } else if (target is PendingInteractions) {
        val title = target.interactionsUrl
        // A null URL skips navigation entirely.
        if (title != null) {
          activity.navigator.navigateToWebView(activity.navController, title)
        }
      } else {
        // Every other content alert passes its URL to startKYC without the null check used above.
        activity.activeHeaderViewModel.startKYC(target.interactionsUrl)
      }
    } else if (target is LastLoginTime) {
      activity.mainViewModel.alertStateHolder.handle(target)
    } else if (target is OutOfState) {
      // Out of state opens the out-of-state info page of the main view model's info page factory.
      activity.navigator.navigateToInfoPage(activity.navController, NavigationRouteMapper.map(activity.mainViewModel.infoPageFactory))
    } else if (target is VelveTecError) {
      val dialogType: DialogContent
      // A geolocation status of 3 swaps the alert's own dialog for the account-details dialog; any
      // other status keeps dialogErrorType.
      dialogType = if (activity.activityViewModel.geolocationController.statusFlow.value == 3) {
        activity.mainViewModel.pritebexDialogFactory.createAccountDetailsModel()
      } else {
        target.dialogErrorType
      }
      // The dialog is queued on the dialog controller rather than shown directly.
      activity.mainViewModel.dialogController.enqueue(dialogType)
    } else if (target is AppMigration) {
      activity.navigator.navigateToAppMaintenance(activity.navController)
    } else if (target is JurisdictionMismatch) {
      // No action for a jurisdiction mismatch.
    }
  }
}
