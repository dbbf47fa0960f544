/*
 * Holds one market status update as a Fragment2: typename, market id, status and an optional
 * updated market.
 */
package app.matchday.graphql

import app.net.codec.Fragment2
import com.pritebex.ballysports.datastore.cyvatra.type.Status

data class MarketStatusUpdate(
  val __typename: String,
  val marketId: String,
  val status: Status,
  val updatedMarket: UpdatedMarket?,
) : Fragment2 {
  /**
   * Logs print this under the label MarketStatusUpdateFragment, not the class name.
   */
  override fun toString(): String =
    "MarketStatusUpdateFragment(__typename=$__typename, marketId=$marketId, status=$status, updatedMarket=$updatedMarket)"
}
