/*
 * Holds market data sections for group and competition scopes, and either may be null.
 */
package app.market

data class DomainViewConfigMarket (
    val group: DomainMarketDataSection?,
    val competition: DomainMarketDataSection?
)
