package com.pritebex.ballysports.casino.data.agnostic.model

/**
 * Kind of a free-games prize.
 */
enum class PrizeType {
    CASH,
    FREE_SPIN
}
