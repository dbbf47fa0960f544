/*
 * A labeled item that holds only the resend text to display.
 */
package app.model3

class ResendText(
    override val displayText: String
) : LabeledItem()
