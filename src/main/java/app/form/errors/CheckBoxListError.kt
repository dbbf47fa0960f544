/*
 * Validation result for a checkbox list failure, defaulting errorText to a string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class CheckBoxListError(
    override val errorText: Text = Text(R.string.error_message_checkbox_list_required_field),
) : ValidationResult()
