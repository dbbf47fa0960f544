/*
 * Wraps one FormError as an ErrorResultBase of any T, with equality taken from the error alone.
 */
package app.error.model

import app.form.errors.FormError

class ErrorResult<T>(
    val error: FormError,
) : ErrorResultBase<T>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // T is erased, so two results of different T with an equal error compare equal.
        if (other !is ErrorResult<*>) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Error(error=$error)"
    }
}
