/*
 * Validation result for a mandatory field, defaulting errorText to a string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class FieldMandatoryError(
    override val errorText: Text = Text(R.string.error_message_required_field),
) : ValidationResult()
