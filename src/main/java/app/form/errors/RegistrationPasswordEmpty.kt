/*
 * ValidationResult whose errorText is mandatory, as no default Text is declared.
 */
package app.form.errors

import com.pritebex.ballysports.models.domain.Text

data class RegistrationPasswordEmpty(override val errorText: Text) : ValidationResult()
