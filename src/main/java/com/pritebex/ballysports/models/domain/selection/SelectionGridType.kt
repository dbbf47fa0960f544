package com.pritebex.ballysports.models.domain.selection

/** How a row of selections is laid out. */
enum class SelectionGridType {
    NO_GRID,
    DEFAULT,
    THREE_PACK
}
