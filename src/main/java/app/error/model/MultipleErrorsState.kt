/*
 * Wraps a list of FormErrors as an ErrorStateBase, with equality taken from the list.
 */
package app.error.model

import app.form.errors.FormError

class MultipleErrorsState(
    val errors: List<FormError>,
) : ErrorStateBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultipleErrorsState) return false

        // Two lists holding the same errors in a different order are not equal.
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
