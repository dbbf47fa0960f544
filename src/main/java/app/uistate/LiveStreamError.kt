/*
 * An error result holding only a message, with no code.
 */
package app.uistate


data class LiveStreamError(val message: String) : LiveStreamResult() {
    override fun toString(): String = "Error(message=$message)"
}
