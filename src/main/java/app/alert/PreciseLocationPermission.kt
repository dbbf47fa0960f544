/*
 * Alert model defaulting to PRECISE_LOCATION_PERMISSIONS; its fields match LocationPermission, so
 * only the default type tells their contents apart.
 */
package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

data class PreciseLocationPermission(
    override val type: AlertNotificationType = AlertNotificationType.PRECISE_LOCATION_PERMISSIONS,
    override val titleText: String?,
    override val actionText: String?
) : AlertNotification()
