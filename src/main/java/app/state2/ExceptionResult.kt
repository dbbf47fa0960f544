/*
 * DataResult case carrying a nullable exception message, printed as Exception(message=…).
 */
package app.state2

data class ExceptionResult(val message: String?) : DataResult() {
    override fun toString(): String = "Exception(message=$message)"
}
