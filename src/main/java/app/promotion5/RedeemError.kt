/*
 * ConsentResult variant holding an optional error text, printed as Error(...).
 */
package app.promotion5

internal data class RedeemError(val error: String?) : ConsentResult() {
    override fun toString(): String = "Error(error=$error)"
}
