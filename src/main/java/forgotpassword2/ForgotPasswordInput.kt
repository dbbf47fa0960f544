/*
 * Bundles a logo header config with a help-and-support callback for forgot-password.
 */
package forgotpassword2

import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

data class ForgotPasswordInput(
    val headerConfig: LogoHeaderConfig,
    val onHelpAndSupport: () -> Unit
)
