/*
 * Validation result for an empty industry finder, defaulting errorText to a string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class IndustryFinderEmpty(
    override val errorText: Text = Text(R.string.error_message_industry_field_required),
) : ValidationResult()
