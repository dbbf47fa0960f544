/*
 * Keeps a working list of lobby filters, lets callers edit it, and publishes the filtered lobby to
 * a FilteredContentProvider. applyFilter and applyFilterExcluding replace the list, countFiltered
 * previews how many games it matches, and refresh publishes the result. buildState reads the
 * provider's published filters, so edits show there only after refresh.
 */
package casino.content

import categoryfilter.CategoryFilterOption
import filtering.allGames
import filtering.filterGames
import filtering.filterItems
import filteredcontent.FilteredContentProvider as LobbyContentState
import app.gamefilter.GameProviderFilterItem
import app.lobby.filter.DomainMinMaxRange
import app.lobby.filter.FilterConfiguration
import app.lobby.filter.FilteredLobbyContent
import app.lobby.filter.GameFilter
import app.lobby.filter.GameProvider
import app.lobby.filter.StakeRangeFilter
import app.casino.lobby.DomainGame
import app.casino.lobby.GamesItem
import casino.config2.CasinoAvailability
import casinoconfig.CasinoConfigurationProvider
import filteredcontent.FilteredContentProvider

class CasinoContentState(
    casinoConfigurationProvider: CasinoConfigurationProvider,
    val filteredContentProvider: FilteredContentProvider,
) : CasinoAvailability(casinoConfigurationProvider), CategoryFilterOption {

    // Working copy of the applied filters; refresh() publishes it.
    val filteredItems = filteredContentProvider.filteredLobby.value.appliedFilters.toMutableList()

    /**
     * Replaces the working list with filterItems' result for this filter. applyFilterExcluding
     * differs only by passing isCreateFilter = true. Nothing is published until refresh.
     */
    override suspend fun applyFilter(filter: GameFilter) {
        val appliedFilters = filter.filterItems(isCreateFilter = false, filteredItems)
        filteredItems.clear()
        filteredItems.addAll(appliedFilters)
    }

    override fun buildState(): FilterConfiguration {
        val contentProvider = filteredContentProvider
        val currentGames = contentProvider.filteredLobby.value.lobbyContent.allGames()
        val allGames = contentProvider.lobby.allGames()
        val filters = contentProvider.filteredLobby.value.appliedFilters
        // A missing GameProvider filter becomes an empty name list, so no provider entry is marked
        // selected.
        val gameProvider = filters.filterIsInstance<GameProvider>().firstOrNull() ?: GameProvider(emptyList())
        // This is null when there is no stake filter, and the selected range then equals the full
        // range of all games.
        val stakeRange = filters.filterIsInstance<StakeRangeFilter>().firstOrNull()?.minMaxRange

        // filteredListSize counts games in the published filtered lobby, while provider entries
        // and the full bet range come from the unfiltered lobby.
        return FilterConfiguration(
            filteredListSize = currentGames.size,
            gameProviderList = allGames.map { GameProviderFilterItem(it.providerTitle, gameProvider.gameProviderNameList.contains(it.providerTitle)) }
                .distinct(),
            minMaxRange = DomainMinMaxRange(
                domainFilteredRange = stakeRange ?: allGames.minMaxRange,
                domainMinMaxRange = allGames.minMaxRange
            )
        )
    }

    override fun applyFilterExcluding(category: GameFilter) {
        val appliedFilters = category.filterItems(isCreateFilter = true, filteredItems)
        filteredItems.clear()
        filteredItems.addAll(appliedFilters)
    }

    /**
     * Counts unfiltered lobby games that match the working list without publishing anything, so it
     * can differ from filteredListSize before refresh.
     */
    override fun countFiltered(): Int {
        val contentProvider = filteredContentProvider
        val allGames = contentProvider.lobby.allGames()
        return allGames.filterGames(filteredItems).size
    }

    override suspend fun refresh() {
        val contentProvider = filteredContentProvider
        val lobbyContent = contentProvider.lobby
        val allGames = lobbyContent.allGames()
        val filterGames = allGames.filterGames(filteredItems)

        // Every GamesItem gets the same filtered game list, and other lobby items pass through
        // unchanged.
        val lobbyItems = lobbyContent.lobbyItems.map { elem ->
            (elem as? GamesItem)?.copyWithGames(filterGames) ?: elem
        }
        val updatedLobby = lobbyContent.copy(lobbyItems = lobbyItems)
        // toList() publishes a copy, so later edits to filteredItems do not change the published
        // filters.
        contentProvider.updateFilteredLobby(FilteredLobbyContent(updatedLobby, filteredItems.toList()))
    }

    /**
     * For example, games betting 0.5–10 and 1–50 give 0.5..50, and an empty list gives 0..0.
     */
    companion object {
        // Lowest min bet to highest max bet; 0 for either end when there are no games.
        private val List<DomainGame>.minMaxRange: ClosedFloatingPointRange<Float>
            get() = (minOfOrNull(DomainGame::minBet) ?: 0f)..(maxOfOrNull(DomainGame::maxBet) ?: 0f)
    }
}
