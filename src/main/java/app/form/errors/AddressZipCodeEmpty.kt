/*
 * Validation result for an empty zip code; callers must supply errorText.
 */
package app.form.errors

import com.pritebex.ballysports.models.domain.Text

data class AddressZipCodeEmpty(
    override val errorText: Text,
) : ValidationResult()
