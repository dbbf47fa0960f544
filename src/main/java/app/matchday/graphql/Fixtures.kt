/*
 * One page of fixtures, holding a nullable list of nullable edges, a filter and page info.
 */
package app.matchday.graphql

data class Fixtures (
    val typename: String,
    val edges: List<Edge?>?,
    val filter: String?,
    val pageInfo: PageInfo?
)
