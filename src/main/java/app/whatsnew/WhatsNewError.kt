/*
 * Failed What's New result with an optional message, printed as Error(...).
 */
package app.whatsnew

data class WhatsNewError(
    val error: String?
): WhatsNewResult() {
    override fun toString(): String = "Error(error=$error)"
}
