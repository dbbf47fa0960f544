/*
 * ValidationResult; without an argument, errorText is built from a single string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class AddressFieldLengthInvalid(override val errorText: Text = Text(R.string.str_error_address_line_length)) : ValidationResult()
