/*
 * Describes a cancel dialog as data, with defaults for footer, icon, link, button border, test tag
 * and attributes, so callers pass only the header, description and two button texts.
 */
package app.dialog2

import app.typography.ComposeTextStyles

/**
 * Unlike the plain AlertDialogTextStyle() default, the header uses ComposeTextStyles.switchLabel
 * and the description uses timePickerLabel.
 */
data class CancelOverAsk(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?,
    override val footerText: String? = null,
    override val icon: Int = 2131231305,
    override val interactionsUrl: String? = null,
    override val isBorderedSecondaryButton: Boolean = false,
    override val testTag: String = "Over_ask_cancel_dialog_layout",
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle(
        headerTextStyle = ComposeTextStyles.switchLabel,
        descriptionTextStyle = ComposeTextStyles.timePickerLabel
    ),
    override val attributes: Attributes = Attributes()
) : DialogContent()
