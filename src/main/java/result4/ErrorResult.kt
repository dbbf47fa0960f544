/*
 * A DataResult carrying one FormError; equality and the hash depend only on that error, so the
 * type arguments R and E play no part.
 */
package result4

import app.form.errors.FormError

public class ErrorResult<R : Any, E : FormError>(public val error: E) : DataResult<R>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult<*, *>) return false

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
