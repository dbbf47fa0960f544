/*
 * ValidationResult carrying errorText, defaulted to a single string resource when omitted.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class PhoneNumberInvalid(override val errorText: Text = Text(R.string.enter_a_valid_phone_number)) : ValidationResult()
