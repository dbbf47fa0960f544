/*
 * Holds reference groups in a list that may be null and whose entries may also be null.
 */
package app.betting.graphql

public data class RefData(
  public val typename: String,
  public val groups: List<Group2?>?,
)
