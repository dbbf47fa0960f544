/*
 * Validation result for an empty date of birth; errorText has no default.
 */
package app.form.errors

import com.pritebex.ballysports.models.domain.Text

data class DateOfBirthEmpty(
    override val errorText: Text,
) : ValidationResult()
