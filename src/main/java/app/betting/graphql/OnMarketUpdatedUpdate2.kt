/*
 * Holds the market reference carried by one market-updated update.
 */
package app.betting.graphql

data class OnMarketUpdatedUpdate2(val market: MarketRef) {
    override fun toString(): String = "OnMarketUpdatedUpdate(market=$market)"
}
