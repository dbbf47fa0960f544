/*
 * Validation result for an empty field, defaulting errorText to a fixed string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class EmptyField(
    override val errorText: Text = Text(R.string.notification_fragment_empty_field),
) : ValidationResult()
