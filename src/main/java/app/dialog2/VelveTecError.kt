/*
 * Holds an error dialog whose values all come from the caller, with no defaults.
 */
package app.dialog2

/**
 * errorString and errorCode are not overrides, and either may be null.
 */
data class VelveTecError(
    override val header: String?,
    override val description: String?,
    override val primaryButtonText: String?,
    override val secondaryButtonText: String?,
    override val footerText: String?,
    override val icon: Int,
    override val isBorderedSecondaryButton: Boolean,
    override val testTag: String,
    val errorString: String?,
    val errorCode: Int?,
    override val interactionsUrl: String?,
    override val textStyle: AlertDialogTextStyle,
    override val attributes: Attributes
) : DialogContent()
