/*
 * Pairs the selected filter title with a sort-by content description as a FilterSelection.
 */
package app.casino.presentation

data class FilterType(
    val selectedTitle: String,
    val sortByContentDescription: String,
) : FilterSelection()
