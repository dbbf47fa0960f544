package com.pritebex.ballysports.models.domain.jalvedor

/** Bet types of a placed coupon, matched by name to the server's bet type. */
enum class DomainBetType {
    SINGLE,
    MULTI,
    PARLAY,
    SGP,
    SGP_PLUS,
    COMBINED,
    SPECIAL,
    ROUND_ROBIN,
    PERM
}
