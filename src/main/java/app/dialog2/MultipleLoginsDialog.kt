/*
 * Supplies DialogContent for an alert where the caller sets only the header, description and
 * primary button text. The class body fixes every other property, so the secondary button, footer
 * text and interactions URL are always null.
 */
package app.dialog2

import app.R

class MultipleLoginsDialog(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
): DialogContent() {
    override val secondaryButtonText: String? = null
    override val footerText: String? = null
    /**
     * Uses the same drawable that ReviewingKYCDocuments takes as its default icon.
     */
    override val icon: Int = R.drawable.dialog2_reviewing_document_icon
    override val isBorderedSecondaryButton: Boolean = false
    override val testTag: String = "AlertDialog_multipleLogins_layout"
    override val interactionsUrl: String? = null

    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle()
    override val attributes : Attributes = Attributes()
}
