package categoryfilter

import app.lobby.filter.FilterConfiguration
import app.lobby.filter.GameFilter
import app.validation.core.Validatable

/**
 * One back end's games filter of the open category (implemented by casino.content.CasinoContentState):
 * filters are applied to (or removed from) a working set, counted against the whole category, and
 * shown in the category once [refresh]ed.
 */
interface CategoryFilterOption : Validatable {
    suspend fun applyFilter(filter: GameFilter)

    /** The filter screen's state: games shown, the category's providers (ticked when applied), stakes. */
    fun buildState(): FilterConfiguration

    /** Removes [category] (a provider, a stake range) from the working filters. */
    fun applyFilterExcluding(category: GameFilter)

    fun countFiltered(): Int

    suspend fun refresh()
}
