/*
 * An AuthFailure wrapping one FormError, equal and hashed by that error alone; toString prints it
 * as Error(error=…), the same prefix ApiError uses.
 */
package app.auth.result

import app.form.errors.FormError

class SingleError(error: FormError) : AuthFailure() {
    val error = error

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SingleError) return false

        if (this.error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Error(error=" + error + ")"
    }
}
