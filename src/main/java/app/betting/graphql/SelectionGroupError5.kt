/*
 * Reports the errors for one selection group, with an optional group index and a non-null list of
 * that group's errors.
 */
package app.betting.graphql

public data class SelectionGroupError5(
  public val typename: String,
  public val selectionGroupIndex: Int?,
  public val selectionGroupErrors: List<SelectionGroupError2>,
) {
  public override fun toString(): String =
      "SelectionGroupError(__typename=${typename}, selectionGroupIndex=${selectionGroupIndex}, selectionGroupErrors=${selectionGroupErrors})"
}
