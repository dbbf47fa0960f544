/*
 * Failure result with an optional message, printed as Error(error=...).
 */
package app.result

data class ErrorResult(val error: String?) : AccountActionResult() {

    override fun toString(): String = "Error(error=$error)"
}
