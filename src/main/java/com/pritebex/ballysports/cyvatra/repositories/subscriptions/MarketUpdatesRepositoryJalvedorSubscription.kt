/*
 * Collects the market subscription for these ids through a MarketUpdateCollector built with mode
 * 0.
 */
package com.pritebex.ballysports.cyvatra.repositories.subscriptions

private suspend fun MarketUpdatesRepository.subscribeToJalvedorOddsUpdates(marketIds: List<String>) {
    api.getMarkets(marketIds)
        .collect(collector = MarketUpdateCollector(this, 0))
}
