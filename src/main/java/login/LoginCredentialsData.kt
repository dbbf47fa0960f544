/*
 * Holds a username and password pair as an immutable value.
 */
package login

data class LoginCredentialsData(
    val username: String,
    val password: String
)
