/*
 * ValidationResult with no default text; every caller must supply errorText.
 */
package app.form.errors

import com.pritebex.ballysports.models.domain.Text

data class PasswordCannotMatchEmail(override val errorText: Text) : ValidationResult()
