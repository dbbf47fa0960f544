package com.pritebex.ballysports.models.domain.coupon

/** System (special) bet types, matched by name to the server's special system bet type. */
enum class DomainSpecialType {
    SINGLE,
    DOUBLE,
    TREBLE,
    TRIXIE,
    PATENT,
    YANKEE,
    LUCKY_15,
    SUPER_YANKEE,
    LUCKY_31,
    HEINZ,
    LUCKY_63,
    SUPER_HEINZ,
    GOLIATH;

    companion object {
        @JvmField
        val ENTRIES: List<DomainSpecialType> = entries
    }
}
