/*
 * Wraps one FormError as an AppError whose toString prints Error(error=...).
 */
package app.errors

import app.form.errors.FormError

/**
 * A single [FormError].
 */
internal data class SingleError(val error: FormError) : AppError() {
    override fun toString(): String = "Error(error=$error)"
}
