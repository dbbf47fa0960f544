/*
 * Carries an optional error message as a subtype of KambiLoginSuccess.
 */
package app.error2

data class Error(
    val error: String?,

    ) : KambiLoginSuccess()
