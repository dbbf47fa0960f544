/*
 * Wraps a list of FormErrors as an ErrorFailureBase, with equality taken from the list.
 */
package app.error.model

import app.form.errors.FormError

class MultipleErrorsFailure(
    val errors: List<FormError>,
) : ErrorFailureBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultipleErrorsFailure) return false

        // List equality is element-wise and order-sensitive; two empty lists are equal.
        if (errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        return errors.hashCode()
    }

    override fun toString(): String {
        return "MultipleErrors(errors=$errors)"
    }
}
