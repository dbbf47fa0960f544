package com.pritebex.ballysports.models.domain.markettemplate

/** Market tags, matched by name to the server's market tags. */
enum class DomainMarketTag {
    MAIN_LINE,
    IN_EVENT_COMBINABLE
}
