/*
 * Pairs the sort and filter-type selections with the buttons for filters already applied.
 */
package app.casino.presentation

data class CurrentButtons(
    val mainPresentationFilterSortType: List<FilterSelection>,
    val appliedFiltersButtons: List<Any?>
)
