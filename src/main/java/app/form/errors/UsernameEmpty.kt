/*
 * ValidationResult with errorText defaulting to a single string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class UsernameEmpty(override val errorText: Text = Text(R.string.str_validation_error_email)) : ValidationResult()
