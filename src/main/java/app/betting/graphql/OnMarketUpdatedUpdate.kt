/*
 * Wraps one MarketWrapper, relying on the default data-class equality and toString.
 */
package app.betting.graphql

data class OnMarketUpdatedUpdate(val market: MarketWrapper)
