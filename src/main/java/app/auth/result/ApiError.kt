/*
 * An AuthResponse carrying a nullable code and message; equality, the hash and the printed form
 * Error(code=…, message=…) all use just those two values.
 */
package app.auth.result

class ApiError(code: Int?, message: String?) : AuthResponse() {
    val code: Int? = code
    val message: String? = message

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ApiError) return false

        if (this.code != other.code) return false
        if (this.message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // A null field adds 0, so an instance with both fields null hashes to 0.
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()

        builder.append("Error(code=").append(code).append(", message=").append(message).append(')')

        return builder.toString()
    }
}
