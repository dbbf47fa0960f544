/*
 * ValidationResult whose errorText falls back to a fixed resource when no Text is passed.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class AddressFinderEmpty(override val errorText: Text = Text(R.string.str_validation_error_addressfinder)) : ValidationResult()
