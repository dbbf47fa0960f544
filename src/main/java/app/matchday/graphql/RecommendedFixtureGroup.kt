package app.matchday.graphql

/**
 * group can never be null, while view may be absent.
 */
data class RecommendedFixtureGroup(
  val __typename: String,
  val group: Group6,
  val view: MarketView?,
) {
  // Printed with the GraphQL field names
  override fun toString(): String =
    "RecommendedFixtureGroup(__typename=${__typename}, group=$group, view=$view)"
}
