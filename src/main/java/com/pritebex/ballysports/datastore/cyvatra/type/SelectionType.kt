package com.pritebex.ballysports.datastore.cyvatra.type

import com.apollographql.apollo.api.EnumType

/**
 * The schema's `SelectionType` enum in Apollo's generated form. Values this build does not know read as
 * [UNKNOWN__]; the values listed are the values the code names and the values DomainSelectionType takes from it by name.
 */
enum class SelectionType(val rawValue: String) {
    UNTYPED("UNTYPED"),
    HOME("HOME"),
    DRAW("DRAW"),
    AWAY("AWAY"),
    OVER("OVER"),
    UNDER("UNDER"),
    YES("YES"),
    NO("NO"),
    ODD("ODD"),
    EVEN("EVEN"),
    NO_WINNER("NO_WINNER"),
    SCORE_DRAW("SCORE_DRAW"),
    SCORELESS_DRAW("SCORELESS_DRAW"),
    HOME_WIN_EXACT("HOME_WIN_EXACT"),
    HOME_WIN_RANGE("HOME_WIN_RANGE"),
    HOME_WIN_SAME_OR_ABOVE("HOME_WIN_SAME_OR_ABOVE"),
    AWAY_WIN_EXACT("AWAY_WIN_EXACT"),
    AWAY_WIN_RANGE("AWAY_WIN_RANGE"),
    AWAY_WIN_SAME_OR_ABOVE("AWAY_WIN_SAME_OR_ABOVE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("SelectionType", listOf("UNTYPED", "HOME", "DRAW", "AWAY", "OVER", "UNDER", "YES", "NO", "ODD", "EVEN", "NO_WINNER", "SCORE_DRAW", "SCORELESS_DRAW", "HOME_WIN_EXACT", "HOME_WIN_RANGE", "HOME_WIN_SAME_OR_ABOVE", "AWAY_WIN_EXACT", "AWAY_WIN_RANGE", "AWAY_WIN_SAME_OR_ABOVE"))

        fun knownValues(): Array<SelectionType> = arrayOf(UNTYPED, HOME, DRAW, AWAY, OVER, UNDER, YES, NO, ODD, EVEN, NO_WINNER, SCORE_DRAW, SCORELESS_DRAW, HOME_WIN_EXACT, HOME_WIN_RANGE, HOME_WIN_SAME_OR_ABOVE, AWAY_WIN_EXACT, AWAY_WIN_RANGE, AWAY_WIN_SAME_OR_ABOVE)

        fun safeValueOf(rawValue: String): SelectionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        fun type(): EnumType = type
    }
}
