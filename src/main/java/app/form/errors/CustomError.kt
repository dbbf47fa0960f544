/*
 * Validation result that carries whatever errorText the caller provides.
 */
package app.form.errors

import com.pritebex.ballysports.models.domain.Text

data class CustomError(
    override val errorText: Text,
) : ValidationResult()
