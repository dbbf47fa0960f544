package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

/**
 * Model representing [AlertNotificationType.KYC_VERIFICATION_FAILED]
 */
data class KYCVerificationFailed(
    override val type: AlertNotificationType = AlertNotificationType.KYC_VERIFICATION_FAILED,
    override val titleText: String?,
    override val actionText: String?,
    override val interactionsUrl: String?
) : AlertNotificationContent()
