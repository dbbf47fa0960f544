/*
 * Carries a fixture id, a market id and the added market's wrapper.
 */
package app.betting.graphql

data class OnMarketAddedUpdate(
    val fixtureId: String,
    val marketId: String,
    val market: MarketSlipWrapper
)
