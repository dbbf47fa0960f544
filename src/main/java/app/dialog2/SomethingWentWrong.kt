/*
 * A data class for a generic error alert. The header, description and primary button text are
 * required, and the other properties default to a warning icon with no secondary button, footer or
 * link.
 */
package app.dialog2

import app.R

data class SomethingWentWrong(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String? = null,
    override val footerText: String? = null,
    override val icon: Int = R.drawable.dialog2_warning_icon,
    override val interactionsUrl: String? = null,
    override val isBorderedSecondaryButton: Boolean = false,
    override val testTag: String = "AlertDialog_somethingWentWrong_layout",
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle(),
    override val attributes : Attributes = Attributes(),
): DialogContent()
