/*
 * Success outcome of launching a game, holding an optional game token.
 */
package result2

data class SuccessResult(val gameToken: String?) : LaunchGameResult() {
    /**
     * Prints as Success(...) rather than SuccessResult(...).
     */
    override fun toString(): String = "Success(gameToken=$gameToken)"
}
