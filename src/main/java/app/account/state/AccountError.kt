/*
 * Failed account result holding a nullable message, printed as Error(error=…).
 */
package app.account.state

data class AccountError(val error: String?) : AccountResult() {
    override fun toString(): String = "Error(error=$error)"
}
