/*
 * Wraps an error callback as a no-argument function that sends the indexed error and code.
 */
package com.pritebex.jalvedor.presentation.views.errors

class ErrorMessageRowAction(
    private val onAction: (String, Int?) -> Unit,
    private val errors: List<String>,
    private val index: Int,
    private val errorCode: Int?
) : () -> Unit {
    override fun invoke() {
        onAction(errors[index], errorCode)
    }
}
