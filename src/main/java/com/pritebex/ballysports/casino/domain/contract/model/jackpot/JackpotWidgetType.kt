package com.pritebex.ballysports.casino.domain.contract.model.jackpot

/**
 * Jackpot widget of a lobby section; description is the section title that selects it.
 */
enum class JackpotWidgetType(val description: String) {
    BASIC_JACKPOT("Basic Jackpot"),
    DAILY_JACKPOT("Daily Jackpot")
}
