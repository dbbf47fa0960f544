package app.dialog2

/**
 * What an alert dialog shows: texts, icon and buttons, the styles and spacing it is laid out with,
 * and its test tag. Each kind of dialog is a subclass.
 */
abstract class DialogContent {
    abstract val header: String?
    abstract val description: String?
    abstract val primaryButtonText: String?
    abstract val secondaryButtonText: String?
    abstract val footerText: String?
    abstract val icon: Int
    abstract val interactionsUrl: String?
    abstract val isBorderedSecondaryButton: Boolean
    abstract val testTag: String
    abstract val textStyle: AlertDialogTextStyle
    abstract val attributes: Attributes
}
