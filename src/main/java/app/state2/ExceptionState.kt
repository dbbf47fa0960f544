/*
 * UiState case carrying a nullable exception message, printed as Exception(message=…).
 */
package app.state2

data class ExceptionState(val message: String?) : UiState() {
    override fun toString(): String = "Exception(message=$message)"
}
