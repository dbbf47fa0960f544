/*
 * Pairs a GraphQL __typename with the PresentationOddsFragment data for requested odds, and
 * toString labels the text RequestedPresentationOdds.
 */
package app.matchday.graphql

public data class RequestedPresentationOdds2(
  public val __typename: String,
  public val presentationOddsFragment: PresentationOddsFragment,
) {
  override fun toString(): String =
      "RequestedPresentationOdds(__typename=" + __typename + ", presentationOddsFragment=" +
      presentationOddsFragment + ")"
}
