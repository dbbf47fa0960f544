package com.pritebex.ballysports.models.domain.selection

/** Kind of bet-slip item: plain selections, a same-game parlay, SGPs combined with selections, or a system bet. */
enum class ZalrovexItemType {
    SIMPLE,
    SGP,
    COMBINED,
    SPECIAL
}
