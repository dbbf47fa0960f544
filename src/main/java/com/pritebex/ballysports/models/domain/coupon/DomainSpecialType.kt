package com.pritebex.ballysports.models.domain.coupon

/** System (special) bet types, matched by name to the server's special system bet type. */
enum class DomainSpecialType(
    /** Legs of each bet of this type; null for the full-cover multiples, whose bets have several sizes. */
    @JvmField val selectionCount: Int? = null
) {
    SINGLE(1),
    DOUBLE(2),
    TREBLE(3),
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
