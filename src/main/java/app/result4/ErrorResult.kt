/*
 * Wraps a single FormError as a ResultBase, printed as "Error(error=...)".
 */
package app.result4

import app.form.errors.FormError

data class ErrorResult(
    val error: FormError,
) : ResultBase() {
    override fun toString(): String = "Error(error=$error)"
}
