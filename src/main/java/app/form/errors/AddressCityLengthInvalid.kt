/*
 * ValidationResult with a default resource errorText; instances compare equal when their Text
 * matches.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class AddressCityLengthInvalid(override val errorText: Text = Text(R.string.str_validation_error_addresscity_maxlength)) : ValidationResult()
