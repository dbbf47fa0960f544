/*
 * Holds sort menu state, and every field has a default, so SortType() gives a hidden menu with no
 * options.
 */
package app.casino.presentation

data class SortType(
    val defaultSortByChipText: String = "",
    val selectedOption: TextProvider? = null,
    val shouldShowMenuOptions: Boolean = false,
    val sortOptions: List<TextProvider> = emptyList(),
    val sortByContentDescription: String = "",
) : FilterSelection()
