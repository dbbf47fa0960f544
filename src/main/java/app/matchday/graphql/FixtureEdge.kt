/*
 * Pairs a GraphQL __typename with its FixtureConnection fragment data, and toString labels the
 * text as Edge.
 */
package app.matchday.graphql

public data class FixtureEdge(
  public val typename: String,
  public val fixtureConnectionFragment: FixtureConnection,
) {
  override fun toString(): String =
      "Edge(__typename=" + typename + ", fixtureConnectionFragment=" +
      fixtureConnectionFragment + ")"
}
