/*
 * Groups nullable pre-pack entries with an optional Fixtures3 block under one typename.
 */
package app.betting.graphql

data class RecommendedParlayPrePacks(
    val __typename: String,
    val prePacks: List<SoldeDor3?>?,
    val fixtures: Fixtures3?
)
