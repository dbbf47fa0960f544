/*
 * ValidationResult; omitting errorText yields a Text built from one string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class PhoneNumberEmpty(override val errorText: Text = Text(R.string.str_validation_error_phonenumber)) : ValidationResult()
