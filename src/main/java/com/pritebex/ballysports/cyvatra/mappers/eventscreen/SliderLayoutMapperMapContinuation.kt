/*
 * Resumption record for SliderLayoutMapper.map that extends the internal ContinuationImpl under
 * the Suppress annotation; its fields are slots for map's locals, such as the current entry,
 * market and status.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType
import app.matchday.graphql.MarketFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of SliderLayoutMapper.map between resumptions.
internal class SliderLayoutMapperMapContinuation(
    private val outerMapper: SliderLayoutMapper,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var mapper: SliderLayoutMapper? = null
    var map: Map<*, *>? = null
    var key: String? = null
    var result: Any? = null
    var label: Int = 0
    var marketType: DomainMarketType? = null
    var list: List<*>? = null
    var iterator: Iterator<*>? = null
    var entry: Map.Entry<*, *>? = null
    var market: MarketFragment? = null
    var status: FixtureStatus? = null

    /**
     * Saves the result and sets label's sign bit while its low bits keep the step, so 1 becomes
     * -2147483647; map is then re-entered with four null arguments, so these fields carry its
     * state.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return outerMapper.map(null, null, null, null, this)
    }
}
