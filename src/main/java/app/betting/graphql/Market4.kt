/*
 * Holds one market with its id, type, status, mapping specifier and selection list, whose entries
 * may be null; only description may itself be null.
 */
package app.betting.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.MarketType
import com.pritebex.ballysports.datastore.cyvatra.type.Status

data class Market4(
  val __typename: String,
  /**
   * The market ID
   */
  val marketId: String,
  val description: String?,
  /**
   * The market type
   */
  val marketType: MarketType,
  /**
   * The current status of the market
   */
  val marketStatus: Status,
  val specifier: app.matchday.graphql.MarketMapping,
  val selections: List<BetSelection?>
) {
  /**
   * Labels the class "Market" and shortens marketId, marketType and marketStatus to id, type and
   * status.
   */
  override fun toString(): String =
    "Market(__typename=${__typename}, id=$marketId, description=$description, type=$marketType, " +
      "status=$marketStatus, specifier=$specifier, selections=$selections)"
}
