/*
 * Wraps an optional SimpleFixtureNode with its typeName as one edge.
 */
package app.betting.graphql

public data class FixtureEdge(
  public val typeName: String,
  public val node: SimpleFixtureNode?,
) {
  public override fun toString(): String = "Edge(__typename=${typeName}, node=${node})"
}
