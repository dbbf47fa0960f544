/*
 * Forgot-password navigation destination that carries the ForgotPasswordForm it was built with.
 */
package auth.navigation

import app.auth.form2.ForgotPasswordForm

data class ForgotPasswordMain(
    val forgotPasswordForm: ForgotPasswordForm
) : ForgotPasswordNavigation()
