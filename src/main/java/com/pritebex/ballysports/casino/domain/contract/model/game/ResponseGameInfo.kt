/*
 * Wraps a raw event payload as the "responseGameInfo" event and returns it unchanged as JSON.
 */
package com.pritebex.ballysports.casino.domain.contract.model.game

import app.casino.gametag.ErrorBase

data class ResponseGameInfo(
    private val eventPayload: String
) : ErrorBase(
    "whgPlayForwardEvent",
    "responseGameInfo",
    eventPayload,
) {
    override fun getJson(): String = eventPayload
}
