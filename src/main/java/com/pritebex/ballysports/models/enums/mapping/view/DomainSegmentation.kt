package com.pritebex.ballysports.models.enums.mapping.view

/** Who a view config item is shown to. */
enum class DomainSegmentation {
    SHOW_WHEN_LOGGED_IN,
    SHOW_WHEN_LOGGED_OUT
}
