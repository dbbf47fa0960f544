/*
 * CrateResult variant holding an optional error text; toString labels it Error.
 */
package app.promotion5

internal data class LoyaltyError(val error: String?) : CrateResult() {
    override fun toString(): String = "Error(error=$error)"
}
