/*
 * Error outcome of launching a game, holding an optional error message.
 */
package result2

data class ErrorResult(val error: String?) : LaunchGameResult() {
    /**
     * Prints as Error(...) rather than ErrorResult(...).
     */
    override fun toString(): String = "Error(error=$error)"
}
