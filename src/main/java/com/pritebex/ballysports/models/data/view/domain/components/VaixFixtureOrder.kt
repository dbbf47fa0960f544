package com.pritebex.ballysports.models.data.view.domain.components

/** Order of recommended/trending fixtures; the names are those of the server's RecommendedFixturesOrder. */
enum class VaixFixtureOrder {
    START_TIME_ASC,
    START_TIME_DESC,
    POPULARITY
}
