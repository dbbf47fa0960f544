package com.pritebex.ballysports.casino.domain.contract.model.lobby

/**
 * How a category's games are sorted.
 */
enum class SortByType {
    TITLE_A_TO_Z,
    TITLE_Z_TO_A,
    DATE_ADDED_NEWEST,
    DATE_ADDED_OLDEST
}
