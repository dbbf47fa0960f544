/*
 * Groups the login screen's callbacks; the reset-password and hyperlink callbacks take a nullable
 * URL, and the rest take nothing.
 */
package login3

data class LoginInput(
    val onLogin: () -> Unit,
    val onRegister: () -> Unit,
    val onForgotPassword: () -> Unit,
    val onDeclineClick: () -> Unit,
    val onResetPassword: (url: String?) -> Unit,
    val onRGIcon: () -> Unit,
    val onHyperlinkClicked: (url: String?) -> Unit
)
