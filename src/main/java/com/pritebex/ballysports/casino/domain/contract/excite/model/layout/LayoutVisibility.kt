package com.pritebex.ballysports.casino.domain.contract.excite.model.layout

/**
 * When an Excite layout section shows.
 */
enum class LayoutVisibility {
    ALWAYS,
    LOGGED_IN,
    LOGGED_OUT,
    INVISIBLE
}
