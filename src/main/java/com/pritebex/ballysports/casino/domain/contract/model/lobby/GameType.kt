package com.pritebex.ballysports.casino.domain.contract.model.lobby

/**
 * Kind of casino game; value is the game feed's gameType string.
 */
enum class GameType(val value: String) {
    SLOTS("slots"),
    CASINO("casino"),
    UNKNOWN("unknown");

    companion object mapper {
        /**
         * A null or unmatched value gives UNKNOWN.
         */
        @JvmStatic
        fun findGameType(s: String?): GameType = entries.firstOrNull { it.value == s } ?: UNKNOWN
    }
}
