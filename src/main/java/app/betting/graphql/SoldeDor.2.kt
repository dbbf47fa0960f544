/*
 * Pairs a GraphQL typename with the recommended SoldeDor fragment fields.
 */
package app.betting.graphql

import app.matchday.graphql.RecommendedSoldeDorFragment

data class SoldeDor(
    val __typename: String,
    val recommendedSoldeDorFragment: RecommendedSoldeDorFragment
)
