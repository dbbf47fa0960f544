/*
 * Node with its typename and a nullable SimpleFixture part.
 */
package app.betting.graphql

data class Node4(
  val __typename: String,
  val onSimpleFixture: SimpleFixture?
) {
  override fun toString(): String = "Node(__typename=$__typename, onSimpleFixture=$onSimpleFixture)"
}
