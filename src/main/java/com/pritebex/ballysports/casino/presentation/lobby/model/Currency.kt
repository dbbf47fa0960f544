package com.pritebex.ballysports.casino.presentation.lobby.model

/**
 * Currency a jackpot amount is shown in.
 */
enum class Currency(val symbol: String) {
    DOLLAR("$")
}
