/*
 * A What's New button: its label text and the action it triggers.
 */
package app.whatsnew

import com.pritebex.ballysports.models.data.configuration.whatsnew.domain.WhatsNewActionType

data class DomainWhatsNewButton(
    val text: String,
    val actionType: WhatsNewActionType,
)
