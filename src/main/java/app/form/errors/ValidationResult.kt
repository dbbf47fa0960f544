package app.form.errors

import com.pritebex.ballysports.models.domain.Text

/**
 * A failed check of one form field, with the text shown under the field. Validators return null
 * for a valid value.
 */
abstract class ValidationResult {
    abstract val errorText: Text
}
