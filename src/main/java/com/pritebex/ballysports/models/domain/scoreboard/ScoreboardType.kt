/*
 * Maps a sport config's scoreboardType string to how a fixture's score is drawn, by exact match on
 * each entry's value.
 */
package com.pritebex.ballysports.models.domain.scoreboard

/** How a fixture's score is drawn; [value] is the sport config scoreboardType. */
enum class ScoreboardType(val value: String) {
    HEAD_TO_HEAD("headToHead"),
    MAJOR_US_HEAD_TO_HEAD("majorUsHeadToHead"),
    PERIOD("period"),
    SETS("sets"),
    SETS_NO_POINTS("setsNoPoints"),
    TENNIS_SETS("tennisSets"),
    GAMES("games"),
    SCOREBOARD("scoreboard"),
    BASEBALL_SCOREBOARD("baseballScoreboard"),
    LEADERBOARD("leaderboard"),
    CAROUSEL("carousel"),
    NO_SCORE("noScore");

    companion object {
        /**
         * Matching is case-sensitive, so "HeadToHead", an unknown string or null finds no entry
         * and returns null.
         */
        @JvmStatic
        fun fromValue(value: String?): ScoreboardType? = entries.firstOrNull { it.value == value }
    }
}
