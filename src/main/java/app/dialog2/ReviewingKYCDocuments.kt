/*
 * A data class where the header, description and both button texts are required. Every other
 * DialogContent property has a default, so the shortest call is ReviewingKYCDocuments(h, d, p, s).
 */
package app.dialog2

import app.R

data class ReviewingKYCDocuments(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?,
    override val footerText: String? = null,
    override val icon: Int = R.drawable.dialog2_reviewing_document_icon,
    override val isBorderedSecondaryButton: Boolean = false,
    override val testTag: String = "AlertDialog_reviewingKyc_layout",
    override val interactionsUrl: String? = null,
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle(),
    override val attributes: Attributes = Attributes(),
): DialogContent()
