/*
 * Bundles an optional fixture group and page info with a required category response.
 */
package app.betting.graphql

data class OnSingleGroupView(
    val fixtureGroup: FixtureGroup?,
    val pageInfo: PageInfoEntry?,
    val groupCategoryResponse: MarketCategoryGroups,
) {
}
