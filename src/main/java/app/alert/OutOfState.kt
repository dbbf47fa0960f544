/*
 * Alert model defaulting to OUT_OF_STATE, with only title and action texts, both nullable but
 * without defaults.
 */
package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

data class OutOfState(
    override val type: AlertNotificationType = AlertNotificationType.OUT_OF_STATE,
    override val titleText: String?,
    override val actionText: String?
) : AlertNotification()
