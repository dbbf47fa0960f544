package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

/**
 * Model representing [AlertNotificationType.PENDING_INTERACTIONS]
 */
data class PendingInteractions(
    override val type: AlertNotificationType = AlertNotificationType.PENDING_INTERACTIONS,
    override val titleText: String?,
    override val actionText: String?,
    override val interactionsUrl: String?,
) : AlertNotificationContent()
