/*
 * Alert model whose type defaults to APP_MIGRATION; title and action default to null, while text
 * and buttonText must be supplied.
 */
package app.alert

import com.pritebex.ballysports.uicomponents.compose.models.alertnotification.AlertNotificationType

data class AppMigration(
    override val type: AlertNotificationType = AlertNotificationType.APP_MIGRATION,
    override val titleText: String? = null,
    override val actionText: String? = null,
    val text: String,
    val buttonText: String,
) : AlertNotification()
