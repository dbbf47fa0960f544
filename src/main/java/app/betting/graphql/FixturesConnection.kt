/*
 * Groups optional reference data with a nullable list of NodeEdge entries, and any of those
 * entries may be null.
 */
package app.betting.graphql

public data class FixturesConnection(
  public val __typename: String,
  public val refData: ReferenceData?,
  public val edges: List<NodeEdge?>?,
) {
  public override fun toString(): String =
    "Fixtures(__typename=${__typename}, refData=${refData}, edges=${edges})"
}
