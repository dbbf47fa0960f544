/*
 * Supplies DialogContent for an alert where only the header, description and primary button text
 * come from the caller. It has the same fixed shape as MultipleLoginsDialog but a warning icon and
 * its own test tag.
 */
package app.dialog2

import app.R

class SessionLimitExpiredDialog(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
): DialogContent() {
    override val secondaryButtonText: String? = null
    override val footerText: String? = null
    override val icon: Int = R.drawable.dialog2_warning_icon
    override val isBorderedSecondaryButton: Boolean = false
    /**
     * Each dialog in this package gives testTag a different string.
     */
    override val testTag: String = "AlertDialog_sessionLimitExpired_layout"
    override val interactionsUrl: String? = null

    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle()
    override val attributes : Attributes = Attributes()
}
