/*
 * Alert model defaulting to LOCATION_PERMISSIONS, with only title and action texts, both nullable
 * but without defaults.
 */
package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

data class LocationPermission(
    override val type: AlertNotificationType = AlertNotificationType.LOCATION_PERMISSIONS,
    override val titleText: String?,
    override val actionText: String?
) : AlertNotification()
