/*
 * The Suppress annotation lets this class extend the internal ContinuationImpl, and its fields are
 * untyped slots for map's locals; only result and label are written inside this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.cyvatra.mappers.eventscreen

import app.betting.graphql.OnSimpleFixture
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.markets.template.MarketTemplateMapper

// Holds the suspended state of MarketTemplateMapper.map between resumptions.
internal class MarketTemplateMapperMapContinuation(
    private val outerMapper: MarketTemplateMapper,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var state: OnSimpleFixture? = null
    var mapper: MarketTemplateMapper? = null
    var value: Any? = null
    var status: FixtureStatus? = null
    var iterator: Iterator<*>? = null
    var map: Map<*, *>? = null
    var list: List<*>? = null
    var iterator2: Iterator<*>? = null
    var categories: List<*>? = null
    var markets: List<*>? = null
    var groups: List<*>? = null
    var result: Any? = null
    var label: Int = 0

    /**
     * Saves the result and sets label's sign bit while its low bits keep the step, so 2 becomes
     * -2147483646; map is then re-entered with null arguments, so these fields are the only
     * carrier of its values.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return outerMapper.map(null, null, null, this)
    }
}
