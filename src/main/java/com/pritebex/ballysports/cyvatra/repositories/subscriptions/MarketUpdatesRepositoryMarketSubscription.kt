/*
 * Collects the market subscription for these ids through a MarketUpdateCollector built with mode
 * 1.
 */
package com.pritebex.ballysports.cyvatra.repositories.subscriptions

private suspend fun MarketUpdatesRepository.subscribeToMarketUpdates(marketIds: List<String>) {
    api.getMarkets(marketIds)
        .collect(collector = MarketUpdateCollector(this, 1))
}
