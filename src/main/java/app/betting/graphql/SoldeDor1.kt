package app.betting.graphql

import app.matchday.graphql.RecommendedSoldeDorFragment

/** A popular pre-pack (SelectionFragmentAdapter reads it): __typename and the RecommendedSoldeDor fragment. */
data class SoldeDor1(
    val typename: String,
    val recommendedSoldeDorFragment: RecommendedSoldeDorFragment,
)
