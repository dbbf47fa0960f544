/*
 * Groups the callbacks for two-factor screen actions; the forgot-password link callback also
 * receives a String.
 */
package app.twofactor

data class TwoFactorAuthInput(
    val onBack: () -> Unit,
    val onClose: () -> Unit,
    val onVerify: () -> Unit,
    val onResend: () -> Unit,
    val onHelpAndSupport: () -> Unit,
    val onForgotPasswordHyperlink: (String) -> Unit,
    val onCantVerifyNumber: () -> Unit,
)
