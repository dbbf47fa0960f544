/*
 * Wraps a list of FormErrors as an ErrorResultBase of any T, with equality taken from the list.
 */
package app.error.model

import app.form.errors.FormError

class MultipleErrorsResult<T>(
    val errors: List<FormError>,
) : ErrorResultBase<T>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // T is erased, so only the list decides; comparison is element-wise and order-sensitive.
        if (other !is MultipleErrorsResult<*>) return false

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
