/*
 * Pairs a schema type name with two node variants, each possibly null.
 */
package app.betting.graphql

data class Groups(
val __typename: String,
val onGroupNode: OnGroupNode?,
val onRootGroupNode: OnRootGroupNode?)
