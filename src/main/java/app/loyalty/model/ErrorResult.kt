/*
 * Failure case of LoyaltyResult, carrying an optional error message.
 */
package app.loyalty.model

data class ErrorResult(
    val error: String?,
) : LoyaltyResult() {
    override fun toString(): String = "Error(error=$error)"
}
