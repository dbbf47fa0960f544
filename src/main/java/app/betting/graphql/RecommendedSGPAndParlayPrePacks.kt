/*
 * Holds a typename, nullable fixtures and a nullable list of nullable pre-pack entries.
 */
package app.betting.graphql

data class RecommendedSGPAndParlayPrePacks(
    val __typename: String,
    val fixtures: FixturesWithRefData?,
    val prePacks: List<SoldeDor?>?
)
