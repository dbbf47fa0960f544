/*
 * Session failure state; its toString prints Error(error=…).
 */
package app.session3

data class ErrorState(
    val error: String?
): SessionSuccessErrorState() {
    override fun toString(): String = "Error(error=$error)"
}
