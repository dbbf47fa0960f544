/*
 * Validation result for an empty job title finder, defaulting errorText to a string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class JobTitleFinderEmpty(
    override val errorText: Text = Text(R.string.error_message_job_title_field_required),
) : ValidationResult()
