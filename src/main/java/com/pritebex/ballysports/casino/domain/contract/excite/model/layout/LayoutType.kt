package com.pritebex.ballysports.casino.domain.contract.excite.model.layout

/**
 * Kind of an Excite layout section; key is the layout service's type string.
 */
enum class LayoutType(val key: String) {
    GAME_GRID("game_grid"),
    CAROUSEL("carousel"),
    LeaderBoard("leaderboard"),
    UNKNOWN("unknown")
}
