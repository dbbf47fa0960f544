/*
 * Defines a suspending market-status collector type, and a default collector that emits one null.
 */
package com.pritebex.ballysports.marquee.managers

import app.matchday.graphql.MarketStatusUpdate
import kotlinx.coroutines.flow.FlowCollector

typealias MarketUpdatesCollect = suspend FlowCollector<MarketStatusUpdate?>.() -> Unit

internal val marketUpdatesCollect: MarketUpdatesCollect = { emit(null) }
