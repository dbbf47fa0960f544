package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

/**
 * The alert asking the user to verify their identity (AlertNotificationFactory.createProfileInfo);
 * what the factory calls its member id is the interactions page its action opens. The type list
 * has no entry of its own for it: EXTENDED is assumed.
 */
data class UserVerification(
    override val type: AlertNotificationType = AlertNotificationType.EXTENDED,
    override val titleText: String?,
    override val actionText: String?,
    val memberId: String?,
) : AlertNotificationContent() {
    override val interactionsUrl: String? get() = memberId
}
