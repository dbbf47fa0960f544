package app.betting.graphql

import app.matchday.graphql.RecommendedSoldeDorFragment

data class RecommendedSoldeDorItem(
    val typename: String,
    val recommendedSoldeDorFragment: RecommendedSoldeDorFragment
) {
    /**
     * Printed the same way as RecommendedSoldeDor2, so their output is identical.
     */
    override fun toString(): String =
        "SoldeDor(__typename=$typename, recommendedSoldeDorFragment=$recommendedSoldeDorFragment)"
}
