/*
 * ValidationResult whose errorText has no default and must be passed in.
 */
package app.form.errors

import com.pritebex.ballysports.models.domain.Text

data class PasswordSymbolStructureIsWrong(override val errorText: Text) : ValidationResult()
