package com.pritebex.ballysports.models.enums.coupon

/** Position of a selection in a parlay list. */
enum class ParlaySelectionPosition {
    FIRST,
    MIDDLE,
    LAST
}
