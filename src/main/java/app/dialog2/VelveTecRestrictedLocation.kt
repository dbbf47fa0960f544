package app.dialog2

/**
 * Only the header, description and two button texts are required; the icon and test tag match
 * VelveTecMaxRetryReached.
 */
data class VelveTecRestrictedLocation(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?,
    override val footerText: String? = null,
    override val icon: Int = 2131231421,
    override val isBorderedSecondaryButton: Boolean = false,
    override val testTag: String = "AlertDialog_velvetecRestricted_layout",
    override val interactionsUrl: String? = null,
    override val textStyle: AlertDialogTextStyle = AlertDialogTextStyle(),
    override val attributes: Attributes = Attributes()
) : DialogContent()
