/*
 * Wraps a presentation odds fragment with its typename; toString prints the typename key as
 * __typename.
 */
package app.matchday.graphql

data class RequestedPresentationOdds(
  val typename: String,
  val presentationOddsFragment: PresentationOddsFragment
) {
  override fun toString(): String =
    "RequestedPresentationOdds(__typename=$typename, presentationOddsFragment=$presentationOddsFragment)"
}
