/*
 * UiState case carrying nullable error text, printed as Error(error=…) instead of ErrorState.
 */
package app.state2

data class ErrorState(val error: String?) : UiState() {
    override fun toString(): String = "Error(error=$error)"
}
