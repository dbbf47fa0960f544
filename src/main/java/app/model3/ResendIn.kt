/*
 * Pairs a resend label with its remaining-time text as a labeled item.
 */
package app.model3

data class ResendIn(
    override val displayText: String,
    val remainingTime: String,
) : LabeledItem()
