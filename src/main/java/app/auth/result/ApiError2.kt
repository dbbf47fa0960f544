/*
 * Carries a validation error's nullable code and status.
 */
package app.auth.result

data class ApiError2(
    val code: Int?,
    val status: String?,
) : ValidationResult() {

    override fun toString(): String = "Error(code=$code, status=$status)"
}
