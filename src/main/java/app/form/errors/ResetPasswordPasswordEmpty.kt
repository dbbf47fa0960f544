/*
 * ValidationResult; errorText is required at construction because it has no default.
 */
package app.form.errors

import com.pritebex.ballysports.models.domain.Text

data class ResetPasswordPasswordEmpty(override val errorText: Text) : ValidationResult()
