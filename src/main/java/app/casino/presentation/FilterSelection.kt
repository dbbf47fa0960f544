package app.casino.presentation

/**
 * A chip of the category filter-and-sort bar (FilterType or SortType).
 */
abstract class FilterSelection
