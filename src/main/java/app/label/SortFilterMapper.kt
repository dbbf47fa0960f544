package app.label

import app.casino.presentation.CurrentButtons
import app.domain.config3.DomainSortFilterConfig

/**
 * Gives the category sort and filter bar its buttons and labels (LabelLocaliser).
 */
interface SortFilterMapper {
    fun convertSortFilters(sortFilterConfig: DomainSortFilterConfig): CurrentButtons
}
