package app.betting.graphql

import app.matchday.graphql.SoldeDorFixtureFragment

data class SoldeDorNode(
    val __typename: String,
    val soldeDorFixtureFragment: SoldeDorFixtureFragment?
) {
    /**
     * Printed as Node(...), the same label SoldeDorFixtureNode uses, so logs can't separate them.
     */
    override fun toString(): String =
        "Node(__typename=$__typename, soldeDorFixtureFragment=$soldeDorFixtureFragment)"
}
