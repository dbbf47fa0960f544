package com.pritebex.ballysports.models.domain.selection

/**
 * How a row of selections is laid out. The order is the one the mappers and EmptyColumn read by ordinal: a
 * three-pack column holds one selection, a default column two.
 */
enum class SelectionGridType {
    NO_GRID,
    THREE_PACK,
    DEFAULT
}
