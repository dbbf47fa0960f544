/*
 * Pairs a node's typename with an optional SimpleFixture view of it.
 */
package app.matchday.graphql

data class Node(
  val __typename: String,
  val onSimpleFixture: SimpleFixture?
)
