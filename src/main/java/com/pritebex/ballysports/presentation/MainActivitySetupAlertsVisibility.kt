/*
 * Shows or hides the alerts view for a navigation destination and keeps the location alerts in
 * line with the device state. Destinations whose label is not in AlertsRequiredFragments hide the
 * view after 300 ms and stop there. Otherwise, after 25 ms, the location-permission alert is
 * present only while location is off, and the precise one only while location is on and fine
 * location is not granted.
 */
package com.pritebex.ballysports.presentation

import app.alert.LocationPermission
import app.alert.PreciseLocationPermission
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import com.pritebex.ballysports.models.AlertsRequiredFragments
import kotlinx.coroutines.delay
import app.locale.mapper.LocaleDialogMapper

internal suspend fun MainActivity.setupAlertsVisibility(
    navigationRequirementManager: NavDestination,
) {
    // A null label becomes the string "null" through toString.
    val isAlertAllowedInGivenRoute = AlertsRequiredFragments.contains(navigationRequirementManager.label.toString())
    if (isAlertAllowedInGivenRoute) {
        delay(25)
    } else {
        delay(300)
        // Alerts are hidden on this route, so the alert list is left as it is
        binding.alerts.isVisible = isAlertAllowedInGivenRoute
        return
    }
    val isLocationSettingsOn = isLocationEnabled()
    // True only when location is on and ACCESS_FINE_LOCATION is not granted; with location off it
    // is false.
    val isAccessCoarseLocationPermissionDenied =
        isLocationEnabled() && ContextCompat.checkSelfPermission(
            this@setupAlertsVisibility,
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) != PackageManager.PERMISSION_GRANTED
    mainViewModel.alertController.apply {
        val locationPermission =
            alerts.value.firstOrNull { it is LocationPermission }

        // With location off, the location-permission alert is added, with null texts if
        // currentLocale is null. With location on, any existing one is removed.
        if (isLocationSettingsOn) {
            locationPermission?.also {
                removeAlert(it)
            }
        } else {
            (mainViewModel.alertNotificationFactory as LocaleDialogMapper).run {
                addAlert(
                    LocationPermission(
                        titleText = currentLocale?.locationPermissionTitle,
                        actionText = currentLocale?.locationPermissionActionText,
                    ),
                )
            }
        }


        // Read after the first add or remove, so the list already reflects it. Example: location
        // on with fine location denied removes LocationPermission, then adds
        // PreciseLocationPermission.
        val preciseLocationPermission =
            alerts.value.firstOrNull { it is PreciseLocationPermission }

        if (isAccessCoarseLocationPermissionDenied) {
            (mainViewModel.alertNotificationFactory as LocaleDialogMapper).run {
                addAlert(
                    PreciseLocationPermission(
                        titleText = currentLocale?.preciseLocationPermissionTitle,
                        actionText = currentLocale?.preciseLocationPermissionActionText,
                    ),
                )
            }
        } else {
            preciseLocationPermission?.also {
                removeAlert(it)
            }
        }
    }
    // Always true here, since the hidden-route branch returned earlier.
    binding.alerts.isVisible = isAlertAllowedInGivenRoute
}
