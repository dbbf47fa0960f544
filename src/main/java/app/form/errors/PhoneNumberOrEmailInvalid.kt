/*
 * ValidationResult without default text; construction needs an explicit errorText.
 */
package app.form.errors

import com.pritebex.ballysports.models.domain.Text

data class PhoneNumberOrEmailInvalid(override val errorText: Text) : ValidationResult()
