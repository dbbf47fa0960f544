package com.pritebex.ballysports.casino.domain.contract.model.lobby

/**
 * What a daily-free-games win pays out.
 */
enum class WinType {
    CASH,
    FREE_SPIN,
    UNKNOWN
}
