package app.state2

import app.compliance.DomainDisclaimerResponse

/**
 * The overridden toString prints "Success" instead of the class name, and the disclaimer through
 * its own toString.
 */
data class SuccessState(val disclaimer: DomainDisclaimerResponse) : UiState() {
    override fun toString(): String = "Success(disclaimer=$disclaimer)"
}
