/*
 * An AuthFailure holding a list of errors of any type; instances are equal when their lists match
 * element by element in order, and the hash is the list's own hash.
 */
package app.auth.result

class MultipleErrors(errors: List<Any?>) : AuthFailure() {
    val errors = errors

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MultipleErrors) return false

        if (this.errors != other.errors) return false

        return true
    }

    override fun hashCode(): Int {
        return errors.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()

        builder.append("MultipleErrors(errors=").append(errors).append(')')

        return builder.toString()
    }
}
