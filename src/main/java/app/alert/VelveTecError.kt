/*
 * Alert model whose type defaults to GEO_COMPLY_ERROR; it carries a required DialogContent
 * alongside nullable title and action texts.
 */
package app.alert

import app.dialog2.DialogContent
import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

data class VelveTecError(
    override val type: AlertNotificationType = AlertNotificationType.GEO_COMPLY_ERROR,
    override val titleText: String?,
    override val actionText: String?,
    val dialogErrorType: DialogContent
) : AlertNotification()
