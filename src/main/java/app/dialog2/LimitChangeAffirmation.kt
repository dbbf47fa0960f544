/*
 * Supplies dialog content from four caller-given texts and fixes the tag, icon, default text style
 * and attributes, unbordered secondary button, and null footer and interactions URL. No equals or
 * hashCode is declared in this class.
 */
package app.dialog2

import com.pritebex.ballysports.R

class LimitChangeAffirmation(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?
): DialogContent() {
    override val testTag: String = "AlertDialog_limitChangeAffirmation_layout"
    override val footerText: String? = null
    override val icon: Int = R.drawable.ic_shopify_warning_24

    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle()
    override val isBorderedSecondaryButton: Boolean = false
    override val attributes: Attributes = Attributes()
    override val interactionsUrl: String? = null
}
