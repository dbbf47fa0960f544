/*
 * Carries an optional error message as the failure case of SessionResult.
 */
package app.session4

data class ErrorResult (
    val error: String?
) : SessionResult() {
    override fun toString(): String = "Error(error=$error)"
}
