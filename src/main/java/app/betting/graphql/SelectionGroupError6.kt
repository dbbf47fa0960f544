/*
 * Pairs a selection group index, which may be null, with that group's errors.
 */
package app.betting.graphql

public data class SelectionGroupError6(
  public val __typename: String,
  public val selectionGroupIndex: Int?,
  public val selectionGroupErrors: List<SelectionGroupError1>,
)
