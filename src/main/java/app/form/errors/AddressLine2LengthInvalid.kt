/*
 * ValidationResult holding a Text; the default points at one string resource, replaceable by
 * callers.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class AddressLine2LengthInvalid(override val errorText: Text = Text(R.string.str_validation_error_addressline2_maxlength)) : ValidationResult()
