package com.pritebex.ballysports.casino.data.agnostic.model

/**
 * How a free-games win is paid.
 */
enum class PrizeWinType {
    CASH,
    FREE_SPIN
}
