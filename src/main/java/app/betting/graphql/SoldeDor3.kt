package app.betting.graphql

import app.matchday.graphql.RecommendedSoldeDorFragment

/** The data FragmentRefAdapter reads (app/graphql/adapter/FragmentRefAdapter.kt); fields as its adapter constructs them. */
data class SoldeDor3(
    val typename: String,
    val recommendedSoldeDorFragment: RecommendedSoldeDorFragment,
)
