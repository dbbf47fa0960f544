/*
 * Event for pending interactions, carrying their optional URL, dialog content and KycCheckSource.
 */
package app.auth.result

import app.dialog2.DialogContent
import com.pritebex.ballysports.helpers.models.enums.KycCheckSource

data class PendingInteractions(
    val interactionsUrl: String?,
    val dialogType: DialogContent,
    val kycFlow: KycCheckSource,
) : Event()
