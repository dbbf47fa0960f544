/*
 * Validation result for an empty last name, defaulting errorText to a string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class LastNameFieldEmpty(
    override val errorText: Text = Text(R.string.material_dialog_last_name_input),
) : ValidationResult()
