package app.betting.graphql

import app.matchday.graphql.SoldeDorFixtureFragment

data class SoldeDorFixtureNode(
    val typename: String,
    val soldeDorFixtureFragment: SoldeDorFixtureFragment?
) {
    /**
     * Same fields and printed form as SoldeDorNode, so their outputs match.
     */
    override fun toString(): String =
        "Node(__typename=$typename, soldeDorFixtureFragment=$soldeDorFixtureFragment)"
}
