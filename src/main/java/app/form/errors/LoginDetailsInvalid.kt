/*
 * ValidationResult with a default errorText drawn from one string resource.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class LoginDetailsInvalid(override val errorText: Text = Text(R.string.int056)) : ValidationResult()
