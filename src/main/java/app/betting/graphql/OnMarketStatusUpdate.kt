/*
 * Wraps a market status update fragment in its own one-field type.
 */
package app.betting.graphql

import app.matchday.graphql.MarketStatusUpdate

data class OnMarketStatusUpdate(
val marketStatusUpdateFragment: MarketStatusUpdate)
