/*
 * Reset-password navigation variant that supplies a BasicResetPasswordForm for the inherited form
 * property.
 */
package auth.navigation

import app.auth.form2.BasicResetPasswordForm

data class BasicResetPassword(
    override val resetPasswordForm: BasicResetPasswordForm
) : ResetPasswordNavigation()
