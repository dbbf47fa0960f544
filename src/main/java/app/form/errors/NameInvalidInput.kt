/*
 * ValidationResult whose sole property, errorText, defaults to one string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class NameInvalidInput(override val errorText: Text = Text(R.string.str_validation_error_wrong_name)) : ValidationResult()
