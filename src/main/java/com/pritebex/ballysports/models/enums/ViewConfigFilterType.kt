package com.pritebex.ballysports.models.enums

/** Which filter row of a view config was tapped. */
enum class ViewConfigFilterType {
    PRIMARY_TAB,
    FILTER_TAB,
    MARKET_FILTER,
    CONTENT_TYPE_FILTER
}
