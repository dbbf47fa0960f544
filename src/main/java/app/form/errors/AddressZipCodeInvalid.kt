/*
 * Validation result for an invalid zip code; callers must supply errorText.
 */
package app.form.errors

import com.pritebex.ballysports.models.domain.Text

data class AddressZipCodeInvalid(
    override val errorText: Text,
) : ValidationResult()
