/*
 * Result that carries a single FormError.
 */
package app.result5

import app.form.errors.FormError

data class ErrorResult(val error: FormError) : Result() {
    /**
     * Printed as Error(...) rather than the class name.
     */
    override fun toString(): String = "Error(error=$error)"
}
