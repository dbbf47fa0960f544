package categoryfilter

import app.lobby.filter.GameFilter

/**
 * The games filter screen's use case (implemented by FilterDetailUseCase over the filter options).
 */
interface FilterUseCase {
    suspend fun applyFilters(gameFilter: GameFilter)

    suspend fun getNumberOfGamesAfterFiltersApplied(): Int

    /** The back ends' filter options; the screen works with the first valid one. */
    fun getFilterOptions(): List<CategoryFilterOption>
}
