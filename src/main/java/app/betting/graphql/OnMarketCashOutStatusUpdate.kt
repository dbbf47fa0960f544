/*
 * Wraps a market cash-out status update fragment in one field.
 */
package app.betting.graphql

import app.matchday.graphql.MarketCashOutStatusUpdate

data class OnMarketCashOutStatusUpdate(
val marketCashOutStatusUpdateFragment: MarketCashOutStatusUpdate)
