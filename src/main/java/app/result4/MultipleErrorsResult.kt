/*
 * Wraps a list of errors as a ResultBase, printed as "MultipleErrors(errors=...)".
 */
package app.result4

data class MultipleErrorsResult(
    val errors: List<Any?>,
) : ResultBase() {
    override fun toString(): String = "MultipleErrors(errors=$errors)"
}
