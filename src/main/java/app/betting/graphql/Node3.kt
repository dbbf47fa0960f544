/*
 * Holds a node's typename and a SoldeDor fixture fragment, which may be null.
 */
package app.betting.graphql

import app.matchday.graphql.SoldeDorFixtureFragment

data class Node3(
    val typename: String,
    val soldeDorFixtureFragment: SoldeDorFixtureFragment?
) {
    /**
     * Prints the name Node and the key __typename for the typename property.
     */
    override fun toString(): String =
        "Node(__typename=${typename}, soldeDorFixtureFragment=$soldeDorFixtureFragment)"
}
