/*
 * ClaimResult variant carrying an optional error message, printed as Error(...).
 */
package app.promotion5

internal data class ClaimError(val error: String?) : ClaimResult() {
    override fun toString(): String = "Error(error=$error)"
}
