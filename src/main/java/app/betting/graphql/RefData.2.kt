/*
 * Pairs a schema type name with an optional, untyped list of groups.
 */
package app.betting.graphql

data class RefData(
val __typename: String,
val groups: List<Any?>?)
