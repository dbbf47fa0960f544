/*
 * Error result of an account review; toString shows only the error text.
 */
package app.domain

data class ErrorResponse(val error: String?) : AccountReviewResult() {
    override fun toString(): String = "Error(error=$error)"
}
