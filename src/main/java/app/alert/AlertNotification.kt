package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

/**
 * Contract for alert data: its type, and the title and action texts subclasses supply (null where
 * the alert has none).
 */
abstract class AlertNotification {
    abstract val titleText: String?
    abstract val actionText: String?
    abstract val type: AlertNotificationType
}
