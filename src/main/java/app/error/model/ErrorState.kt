/*
 * Wraps one FormError as an ErrorStateBase, with equality and hash taken from that error alone.
 */
package app.error.model

import app.form.errors.FormError

class ErrorState(
    val error: FormError,
) : ErrorStateBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        // The printed text is the same as ErrorFailure and ErrorResult.
        return "Error(error=$error)"
    }
}
