/*
 * Collects the non-null error holders for one selection group, whose selectionGroupIndex may be
 * null, unlike betIndex in BetErrorList.
 */
package app.betting.graphql

public data class SelectionGroupErrorList(
  public val typeName: String,
  public val selectionGroupIndex: Int?,
  public val selectionGroupErrors: List<SelectionGroupErrorFragmentHolder>,
) {
  public override fun toString(): String =
    "SelectionGroupError2(__typename=${typeName}, selectionGroupIndex=${selectionGroupIndex}, " +
      "selectionGroupErrors=${selectionGroupErrors})"
}
