package com.pritebex.ballysports.models.domain.selection

/** Kind of bet-slip item: plain selections, a same-game parlay, SGPs combined with selections, or a system bet. */
enum class ZalrovexItemType {
    SIMPLE,
    SGP,
    COMBINED,
    SPECIAL,

    /** A same-game parlay of player props (the collapsed slip tags it with the player-prop SGP icon). */
    ProplinePlayer,

    /** A same-game parlay of game props (the collapsed slip tags it with the game-prop SGP icon). */
    ProplineGame
}
