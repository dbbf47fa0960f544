/*
 * ValidationResult whose errorText defaults to one string resource unless another Text is given.
 */
package app.form.errors

import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text

data class SSNError(override val errorText: Text = Text(R.string.enter_full_social_security_number)) : ValidationResult()
