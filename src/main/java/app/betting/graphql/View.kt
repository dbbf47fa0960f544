/*
 * Describes one view by its id.
 */
package app.betting.graphql

/**
 * activeCategoryGroups and its entries may be null, while marketCategoryGroups is always present.
 */
public data class View(
  public val __typename: String,
  public val viewId: String,
  public val activeCategoryGroups: List<String?>?,
  public val marketCategoryGroups: List<MarketCategoryGroup2>,
)
