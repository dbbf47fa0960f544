/*
 * ValidationResult requiring the caller to pass errorText, since no default exists.
 */
package app.form.errors

import com.pritebex.ballysports.models.domain.Text

data class PasswordLengthInvalid(override val errorText: Text) : ValidationResult()
