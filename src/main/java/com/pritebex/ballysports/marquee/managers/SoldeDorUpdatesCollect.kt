/*
 * Defines a suspending collector type for soldeDor lists, and a default collector that emits one
 * null.
 */
package com.pritebex.ballysports.marquee.managers

import kotlinx.coroutines.flow.FlowCollector
import soldedor.DomainSoldeDor

typealias SoldeDorUpdatesCollect = suspend FlowCollector<List<DomainSoldeDor>?>.() -> Unit

internal val soldeDorUpdatesCollect: SoldeDorUpdatesCollect = { emit(null) }
