/*
 * Alert model defaulting to JURISDICTION_MISMATCH; titleText must be passed and may be null, while
 * actionText defaults to null.
 */
package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

data class JurisdictionMismatch(
    override val type: AlertNotificationType = AlertNotificationType.JURISDICTION_MISMATCH,
    override val titleText: String?,
    override val actionText: String? = null,
) : AlertNotification()
