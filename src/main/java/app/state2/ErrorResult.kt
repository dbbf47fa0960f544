/*
 * DataResult case carrying nullable error text, printed as Error(error=…) instead of ErrorResult.
 */
package app.state2

data class ErrorResult(val error: String?) : DataResult() {
    override fun toString(): String = "Error(error=$error)"
}
