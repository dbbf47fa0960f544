/*
 * Validation result for a malformed email, defaulting errorText to a string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class EmailInvalidFormat(
    override val errorText: Text = Text(R.string.email_invalid),
) : ValidationResult()
