package com.pritebex.ballysports.casino.domain.contract.model.lobby

/**
 * Card layout of a lobby carousel. The lobby sizes cards by ordinal, so the order is fixed.
 */
enum class CarouselType(val typeName: String) {
    DEFAULT("default"),
    DVD("dvd"),
    FEATURED("featured"),
    GRID_FEATURED("gridFeatured"),
    FEATURED_LANDSCAPE("featuredLandscape"),
    LANDSCAPE("landscape"),
    WIDE("wide")
}
