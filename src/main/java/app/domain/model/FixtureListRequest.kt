package app.domain.model

/**
 * A paged fixture list request: a view group ([ViewGroupInput]) or a grouped view ([GroupViewInput]).
 * FixtureListPaginationManager keeps the current one to fetch the next page with its cursor.
 */
sealed class FixtureListRequest
