/*
 * Alert content model whose type defaults to ENHANCED_KYC_FAILED; title, action and
 * interactionsUrl accept null but have no defaults.
 */
package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

data class EnhancedKycVerificationFailed(
    override val type: AlertNotificationType = AlertNotificationType.ENHANCED_KYC_FAILED,
    override val titleText: String?,
    override val actionText: String?,
    override val interactionsUrl: String?
) : AlertNotificationContent()
