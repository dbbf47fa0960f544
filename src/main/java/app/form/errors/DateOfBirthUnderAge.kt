/*
 * Validation result for an under-age date of birth; errorText has no default.
 */
package app.form.errors

import com.pritebex.ballysports.models.domain.Text

data class DateOfBirthUnderAge(
    override val errorText: Text,
) : ValidationResult()
