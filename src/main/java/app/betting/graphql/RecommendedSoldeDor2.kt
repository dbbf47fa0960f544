package app.betting.graphql

import app.matchday.graphql.RecommendedSoldeDorFragment

data class RecommendedSoldeDor2(
    val typename: String,
    val recommendedSoldeDorFragment: RecommendedSoldeDorFragment,
) {
    /**
     * Printed the same way as RecommendedSoldeDorItem, so their output is identical.
     */
    override fun toString(): String =
        "SoldeDor(__typename=$typename, recommendedSoldeDorFragment=$recommendedSoldeDorFragment)"
}
