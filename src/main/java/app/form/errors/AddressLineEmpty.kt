/*
 * ValidationResult; equality and hashing depend only on errorText, which has a resource default.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class AddressLineEmpty(override val errorText: Text = Text(R.string.str_validation_error_addressline1)) : ValidationResult()
