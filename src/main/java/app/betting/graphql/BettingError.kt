/*
 * Carries a betting error's typename, an optional error type and a list of arguments whose entries
 * may be null.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorType

/**
 * Betting error
 */
data class BettingError(
  val __typename: String,
  val type: BettingErrorType?,
  val arguments: List<BettingErrorArgument?>,
) {
  /**
   * Replaces the generated text form and labels the output "Error".
   */
  override fun toString(): String =
    "Error(__typename=${__typename}, type=$type, arguments=$arguments)"
}
