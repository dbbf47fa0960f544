/*
 * One connection edge, holding its type name, an optional cursor and a fixture connection.
 */
package app.matchday.graphql

data class Edge (
    val __typename: String,
    val cursor: String?,
    val fixtureConnectionFragment:FixtureConnection
)
