package com.pritebex.ballysports.casino.domain.contract.model.game

import app.casino.gametag.ErrorBase

data class ResponseErrorPostDailyFreeGames(
    private val eventPayload: String
) : ErrorBase(
    id = "whgPlayForwardEvent",
    kind = "responsePostDailyFreeGamesError",
    eventPayload = eventPayload,
) {
    /**
     * Returns the payload string unchanged; id and kind are not added.
     */
    override fun getJson(): String = eventPayload
}
