package com.pritebex.ballysports.cyvatra.models.enums

/** Kind of bet group the sportsbook offers for the slip's selections; matched by name to the server's value. */
enum class BetGroupType {
    SINGLE,
    PARLAY,
    SYSTEM,
    UNKNOWN__;

    companion object {
        /** The constant of that name, or UNKNOWN__ for a value this build does not know. */
        fun resolveBetGroupType(rawValue: String?): BetGroupType =
            entries.firstOrNull { it.name == rawValue } ?: UNKNOWN__

        fun fromId(id: String?): BetGroupType = resolveBetGroupType(id?.uppercase())
    }
}
