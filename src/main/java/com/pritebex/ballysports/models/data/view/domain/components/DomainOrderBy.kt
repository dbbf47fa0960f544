package com.pritebex.ballysports.models.data.view.domain.components

/** Order of a grouped view's fixtures, matched by name to the server's FixtureOrder. */
enum class DomainOrderBy {
    START_TIME,
    POPULARITY
}
