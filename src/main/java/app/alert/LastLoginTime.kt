/*
 * Alert model defaulting to LAST_LOGIN_TIME that carries the last login as a required String, not
 * a date type.
 */
package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

data class LastLoginTime(
    override val type: AlertNotificationType = AlertNotificationType.LAST_LOGIN_TIME,
    override val titleText: String?,
    override val actionText: String?,
    val lastLoginDateTime: String
) : AlertNotification()
