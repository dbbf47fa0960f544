/*
 * The failed password-reset outcome, which prints as Error(error=...).
 */
package result

data class ErrorResult(val error: String?): PasswordResetResult() {
    override fun toString(): String = "Error(error=$error)"
}
