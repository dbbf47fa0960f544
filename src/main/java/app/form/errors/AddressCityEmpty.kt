/*
 * ValidationResult whose errorText defaults to one string resource; callers may override it.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class AddressCityEmpty(override val errorText: Text = Text(R.string.str_validation_error_addresscity)) : ValidationResult()
