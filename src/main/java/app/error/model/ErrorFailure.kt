/*
 * Wraps one FormError as an ErrorFailureBase, with equality and hash taken from that error alone.
 */
package app.error.model

import app.form.errors.FormError

class ErrorFailure(
    val error: FormError,
) : ErrorFailureBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorFailure) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        // ErrorResult and ErrorState print the same text, so logs cannot tell them apart.
        return "Error(error=$error)"
    }
}
