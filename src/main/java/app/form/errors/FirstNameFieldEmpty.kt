/*
 * Validation result for an empty first name, defaulting errorText to a string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class FirstNameFieldEmpty(
    override val errorText: Text = Text(R.string.material_dialog_first_name_input),
) : ValidationResult()
