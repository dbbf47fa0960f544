/*
 * Holds one market view: optional active group names, required category groups and an optional
 * fixture search, printed with GraphQL names.
 */
package app.matchday.graphql

data class MarketView(
  val typename: String,
  val activeCategoryGroups: List<String?>?,
  val marketCategoryGroups: List<MarketCategoryGroup>,
  val fixtureSearch: FixtureSearch?,
) {
  // Printed with the GraphQL type and field names
  override fun toString(): String =
    "View(__typename=$typename, activeCategoryGroups=$activeCategoryGroups, marketCategoryGroups=$marketCategoryGroups, fixtureSearch=$fixtureSearch)"
}
