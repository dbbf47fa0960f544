/*
 * Alert content model defaulting to REVIEWING_KYC_DOCUMENTS, with the same nullable title, action
 * and interactionsUrl fields as EnhancedKycVerificationFailed.
 */
package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

data class ReviewingKYCDocuments(
    override val type: AlertNotificationType = AlertNotificationType.REVIEWING_KYC_DOCUMENTS,
    override val titleText: String?,
    override val actionText: String?,
    override val interactionsUrl: String?
) : AlertNotificationContent()
