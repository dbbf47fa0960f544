/*
 * Holds a nullable cursor and node as a Fragment2 value, printed under the
 * FixtureConnectionFragment label.
 */
package app.matchday.graphql

import fragments.Fragment2

data class FixtureConnection(
    val __typename: String,
    val cursor: String?,
    val node: Node?,
) : Fragment2 {
    override fun toString(): String =
        "FixtureConnectionFragment(__typename=$__typename, cursor=$cursor, node=$node)"
}
