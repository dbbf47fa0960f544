/*
 * Validation result for a first name of invalid length, with a default errorText.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class FirstNameLengthInvalid(
    override val errorText: Text = Text(R.string.error_message_first_name_too_short)
) : ValidationResult()
