/*
 * Validation result when no job title is selected, with a default errorText.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class JobTitleNotSelected(
    override val errorText: Text = Text(R.string.error_message_job_title_not_selected),
) : ValidationResult()
