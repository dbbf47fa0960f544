/*
 * Wraps a raw event payload as the "responsePostDailyFreeGamesError" error event and returns it
 * unchanged as JSON.
 */
package com.pritebex.ballysports.casino.domain.contract.model.game

import app.casino.gametag.ErrorBase

data class ResponseErrorPostDailyFreeGames(
    private val eventPayload: String
) : ErrorBase(
    "whgPlayForwardEvent",
    "responsePostDailyFreeGamesError",
    eventPayload,
) {
    override fun getJson(): String = eventPayload
}
