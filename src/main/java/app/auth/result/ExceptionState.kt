/*
 * Validation result that wraps a possibly null exception message.
 */
package app.auth.result

data class ExceptionState(val message: String?) : ValidationResult() {

    override fun toString(): String = "Exception(message=$message)"
}
