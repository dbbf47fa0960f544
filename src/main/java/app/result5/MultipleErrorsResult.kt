/*
 * Result that carries a list of FormErrors.
 */
package app.result5

import app.form.errors.FormError

data class MultipleErrorsResult(val errors: List<FormError>) : Result() {
    /**
     * Printed as MultipleErrors(...) rather than the class name.
     */
    override fun toString(): String = "MultipleErrors(errors=$errors)"
}
