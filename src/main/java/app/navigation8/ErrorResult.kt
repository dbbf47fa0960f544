package app.navigation8

/**
 * Error result state.
 *
 * @property error Error message explaining the failure. May be null.
 */
data class ErrorResult(val error: String?) : ApiResult() {
    /**
     * A null error prints as "Error(error=null)".
     */
    override fun toString(): String = "Error(error=$error)"
}
