package com.pritebex.ballysports.models.enums

/** Which filter row of a view config was tapped; GROUP and DEFAULT are the grouping ViewConfigAdapter lays tabs out with. */
enum class ViewConfigFilterType {
    PRIMARY_TAB,
    FILTER_TAB,
    MARKET_FILTER,
    CONTENT_TYPE_FILTER,
    GROUP,
    DEFAULT
}
