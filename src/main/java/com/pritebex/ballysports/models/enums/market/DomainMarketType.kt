package com.pritebex.ballysports.models.enums.market

/** Market types; the name matches the server's market type, or its sub type where it has one. */
enum class DomainMarketType {
    HEAD_TO_HEAD,
    MONEY_LINE,
    TWO_WAY,
    THREE_WAY,
    TWO_WAY_DRAW_NO_BET,
    TWO_WAY_DEAD_HEAT,
    TWO_WAY_HANDICAP,
    THREE_WAY_HANDICAP,
    ASIAN_HANDICAP,
    OVER_UNDER,
    ASIAN_OVER_UNDER,
    TEAM_TOTALS,
    HANDICAP_AND_TOTALS,
    HALF_TIME_RESULT,
    HALFTIME_FULLTIME,
    CORRECT_SCORE,
    WINNING_MARGIN,
    SCORER,
    YES_NO,
    ODD_EVEN,
    OUTRIGHT,
    POSITION,
    MULTI_POSITION,
    OCCURRENCE_NUMBER,
    OCCURRENCE_NUMBER_DRAW_NO_BET,
    OCCURRENCE_TO_HAPPEN,
    OCCURRENCE_METHOD,
    LAST_OCCURRENCE,
    LAST_OCCURRENCE_DRAW_NO_BET,
    PLAYER_OCCURRENCE_LINE,
    PLAYER_OCCURRENCE_NUMBER,
    PLAYER_LAST_OCCURRENCE,
    RACE_TO_VALUE,
    RACE_TO_VALUE_TWO_WAY,
    RACE_TO_VALUE_DRAW_NO_BET;

    companion object {
        /** The sub type wins when it names a type; else the type name; both ignore case. */
        @JvmStatic
        fun fromValue(subType: String?, type: String?): DomainMarketType? =
            entries.firstOrNull { it.name.equals(subType, ignoreCase = true) }
                ?: entries.firstOrNull { it.name.equals(type, ignoreCase = true) }
    }
}
