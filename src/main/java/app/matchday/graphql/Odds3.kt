/*
 * Holds a selection's odds with its market and selection ids, and builds copies carrying new odds
 * values.
 */
package app.matchday.graphql

public data class Odds3(
  public val typename: String,
  public val marketId: String,
  public val selectionId: String,
  public val odds: Any?,
  public val presentationOdds: PresentationOdds5?
) {
  // Printed under the schema type name
  override fun toString(): String =
      "Odds(__typename=$typename, marketId=$marketId, selectionId=$selectionId, odds=$odds, presentationOdds=$presentationOdds)"

  /**
   * copyWithOdds keeps typename, marketId and selectionId from source and replaces both odds
   * fields; passing null clears them, the same as source.copy(odds = ..., presentationOdds = ...).
   */
  public companion object {
    public fun copyWithOdds(
      source: Odds3,
      odds: Any?,
      presentationOdds: PresentationOdds5?,
    ) : Odds3 = Odds3(
      typename = source.typename,
      marketId = source.marketId,
      selectionId = source.selectionId,
      odds = odds,
      presentationOdds = presentationOdds
    )
  }
}
