package result3

import app.form.errors.FormError

// Error result with error type
data class ErrorResult(val error: FormError) : ApiResult() {
    /**
     * Prints as Error(...), the same prefix LiveStreamError and ErrorWithCode use.
     */
    override fun toString(): String = "Error(error=$error)"
}
