package app.model3

/**
 * An item shown by its label: the two-factor screen's resend option (ResendText, or ResendIn with
 * the countdown). Kotlin, so that the Kotlin subclasses can override the label property.
 */
abstract class LabeledItem {
    /**
     * Subclasses supply the label. Nothing here rules out an empty value.
     */
    abstract val displayText: String
}
