/*
 * Holds a location confirmation dialog whose content is set only by the header, description and
 * primary button text, while the other overridden properties are fixed in the class body.
 */
package app.dialog2

/**
 * Declared as a plain class, so it gets no generated copy() or componentN() functions.
 */
class ConfirmingLocationDialog(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?
) : DialogContent() {

    /**
     * A null secondary text leaves only one button label.
     */
    override val secondaryButtonText: String? = null
    override val footerText: String? = null
    override val icon: Int = 2131231421
    override val testTag: String = "AlertDialog_confirmingLocation_layout"
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle()
    override val interactionsUrl: String? = null
    override val isBorderedSecondaryButton: Boolean = false
    override val attributes: Attributes = Attributes()
}
