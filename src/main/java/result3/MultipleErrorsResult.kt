/*
 * Carries a list of form errors, and that list may be empty.
 */
package result3

import app.form.errors.FormError

// Multiple errors result
data class MultipleErrorsResult(val errors: List<FormError>) : ApiResult() {
    override fun toString(): String = "MultipleErrors(errors=$errors)"
}
