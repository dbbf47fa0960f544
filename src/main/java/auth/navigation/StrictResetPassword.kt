/*
 * Reset-password navigation variant that supplies a StrictResetPasswordForm for the inherited form
 * property.
 */
package auth.navigation

import app.auth.form2.StrictResetPasswordForm

data class StrictResetPassword(
    override val resetPasswordForm: StrictResetPasswordForm
) : ResetPasswordNavigation()
