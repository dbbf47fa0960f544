/*
 * Defines a suspending fixture-update collector type, and a default collector that emits one null.
 */
package com.pritebex.ballysports.marquee.managers

import kotlinx.coroutines.flow.FlowCollector
import app.betting.graphql.FixtureUpdates as FixturesUpdate

typealias FixturesUpdateCollect = suspend FlowCollector<FixturesUpdate?>.() -> Unit

internal val fixturesUpdateCollect: FixturesUpdateCollect = { emit(null) }
