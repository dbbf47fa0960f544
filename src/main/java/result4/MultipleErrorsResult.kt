/*
 * A DataResult carrying a list of FormErrors; two instances are equal when their lists hold equal
 * errors in the same order, whatever R is.
 */
package result4

import app.form.errors.FormError

public class MultipleErrorsResult<R : Any, E : FormError>(public val errors: List<E>) :
    DataResult<R>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultipleErrorsResult<*, *>) return false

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
