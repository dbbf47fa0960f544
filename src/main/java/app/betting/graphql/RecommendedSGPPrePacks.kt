/*
 * Bundles ordered fixture ids, pre-packs and fixtures, all nullable, beside a typename.
 */
package app.betting.graphql

data class RecommendedSGPPrePacks(
    val __typename: String,
    val orderedFixtureIds: List<String?>?,
    val prePacks: List<SoldeDor3?>?,
    val fixtures: Fixtures7?
)
