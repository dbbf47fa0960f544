package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

/**
 * Model representing [AlertNotificationType.KYC_LIVE_CHAT]
 */
data class KYCLiveChat(
    override val type: AlertNotificationType = AlertNotificationType.KYC_LIVE_CHAT,
    override val titleText: String?,
    override val actionText: String?,
    override val interactionsUrl: String?
) : AlertNotificationContent()
