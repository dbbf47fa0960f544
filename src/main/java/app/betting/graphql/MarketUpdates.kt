/*
 * Groups a type name with seven nullable update slots: market cash-out status, status, tags and
 * updated, plus selection odds, status and cash-out status.
 */
package app.betting.graphql

public data class MarketUpdates(
  public val __typename: String,
  public val onMarketCashOutStatusUpdate: OnMarketCashOutStatusUpdate?,
  public val onMarketStatusUpdate: OnMarketStatusUpdate?,
  public val onMarketTagsUpdate: OnMarketTagsUpdate?,
  public val onSelectionOddsUpdate: OnSelectionOddsUpdate?,
  public val onSelectionStatusUpdate: OnSelectionStatusUpdate?,
  public val onSelectionCashOutStatusUpdate: OnSelectionCashOutStatusUpdate?,
  public val onMarketUpdatedUpdate: OnMarketUpdatedUpdate?,
)
