package com.pritebex.ballysports.cyvatra.repositories.subscriptions

import app.betting.graphql.MarketUpdates

/**
 * Market updates are only merged. Unlike the jalvedor path, updatesState is never written.
 */
internal suspend fun MarketUpdatesRepository.handleMarketUpdate(update: MarketUpdates) =
    merger.mergeMarketUpdate(update)
