package app.betting.graphql

/**
 * marketCategoryGroups is typed List<Any?>, so callers must cast each element and handle nulls.
 */
data class View2(
    val __typename: String,
    val viewId: String,
    val marketCategoryGroups: List<MarketCategoryGroup4>,
    val fixtureSearch: FixtureSearch3?,
) {
    // The string form uses the GraphQL type name.
    override fun toString(): String =
        "View(__typename=$__typename, viewId=$viewId, marketCategoryGroups=$marketCategoryGroups, fixtureSearch=$fixtureSearch)"
}
