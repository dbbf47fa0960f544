/*
 * Manages the game list of a category detail view on top of a shared filteredContentProvider.
 * invoke loads lobby content for a lobby id, keeps it as base content and publishes it with no
 * applied filters. applyGameFilter and a null sortBy rebuild the games sections from that base
 * content using the current filters, while the non-null sorts reorder the games already in the
 * flow. Each operation reads the flow's current value and hands its result to updateState.
 */
package com.pritebex.ballysports.casino.domain.wh.categorydetail

import casino.config2.CasinoAvailability
import casinoconfig.CasinoConfigurationProvider
import filteredcontent.FilteredContentProvider
import categorydetail.CategoryDetailProvider
import com.pritebex.ballysports.casino.domain.contract.model.lobby.SortByType
import filtering.collectTopGames
import filtering.filterGames
import filtering.toggleFilter
import datasource.GameDataSource
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.StateFlow as w_2
import lobbyusecase.CasinoLobbyProviderUseCase as CasinoLobbyProviderUseCaseContract
import app.lobby.filter.FilteredLobbyContent
import app.lobby.filter.GameFilter
import app.casino.lobby.DomainGame
import app.casino.lobby.GamesItem
import app.casino.lobby.LobbyContent
import app.casino.lobby.LobbySection as LobbyItem
import app.casino.sort2.ScaledPairComparator

class WhiteHatCategoryDetailProvider(
    casinoConfigurationProvider: CasinoConfigurationProvider,
    private val casinoLobbyProviderUseCase: CasinoLobbyProviderUseCaseContract,
    private val gameDataSource: GameDataSource,
    private val filteredContentProvider: FilteredContentProvider,
) : CasinoAvailability(casinoConfigurationProvider), CategoryDetailProvider {

    /**
     * Setting the provider's lobbyContent as well as the flow keeps an unfiltered copy, so later
     * filtering and sort resets can rebuild from it after the flow holds filtered games.
     */
    override suspend fun invoke(lobbyId: String) {
        val lobbyContent = casinoLobbyProviderUseCase("details", lobbyId)
        filteredContentProvider.lobbyContent = lobbyContent
        filteredContentProvider.update(
            filteredContentProvider.contentFlow.value.copy(
                lobbyContent = lobbyContent,
                appliedFilters = emptyList()
            )
        )
    }

    override suspend fun applyGameFilter(filter: GameFilter) {
        val filteredContent = filteredContentProvider.contentFlow.value
        // The filter list is toggled on a mutable copy, so the flow's current value stays as it is
        // until updateState publishes the new content.
        val appliedFilters = toggleFilter(
            filter = filter,
            singleSelection = false,
            appliedFilters = filteredContentProvider.contentFlow.value.appliedFilters.toMutableList()
        )
        // Games come from the base content rather than the flow, so earlier filters never shrink
        // the pool; each games section gets the same filtered list, and other sections pass
        // through unchanged.
        val topGames = collectTopGames(filteredContentProvider.lobbyContent)
        val lobbyItems = mutableListOf<LobbyItem>()
        filteredContent.lobbyContent.lobbyItems.forEach { section ->
            if (section is GamesItem) {
                lobbyItems.add(section.copy(games = topGames.filterGames(appliedFilters)))
            } else {
                lobbyItems.add(section)
            }
        }
        updateState(
            FilteredLobbyContent(LobbyContent(lobbyItems = lobbyItems), appliedFilters)
        )
    }

    override suspend fun sortBy(type: SortByType?) {
        if (type != null) {
            // Each recognised type reorders the games already shown, and any other value does
            // nothing; either way the method returns before the reset below.
            when (type) {
                SortByType.TITLE_A_TO_Z -> sortByTitle(asc = true)
                SortByType.TITLE_Z_TO_A -> sortByTitle(asc = false)
                SortByType.DATE_ADDED_NEWEST -> sortByDateAdded(direction = -1)
                SortByType.DATE_ADDED_OLDEST -> sortByDateAdded(direction = 1)
                else -> Unit
            }
            return
        }
        // Without a sort type, the games are rebuilt from the initial lobby content with the applied filters.
        val filteredContent = filteredContentProvider.contentFlow.value
        val lobbyContent = filteredContentProvider.lobbyContent
        // distinct drops games repeated across sections, so a game listed in two games sections
        // appears once in every rebuilt section.
        val allTopGames = lobbyContent.lobbyItems.filterIsInstance<GamesItem>().flatMap { it.games }.distinct()
        val newLobbyContent = filteredContent.lobbyContent.let { section ->
            val lobbyOping = mutableListOf<LobbyItem>()
            section.lobbyItems.forEach { item ->
                val newValue = if (item is GamesItem) {
                    item.copy(games = allTopGames.filterGames(filteredContent.appliedFilters))
                } else {
                    item
                }
                lobbyOping.add(newValue)
            }
            section.copy(lobbyItems = lobbyOping)
        }
        updateState(
            filteredContent.copy(lobbyContent = newLobbyContent)
        )
    }

    override val contentFlow: w_2<FilteredLobbyContent>
        get() = filteredContentProvider.contentFlow

    /**
     * Looks up the stored game by launch code and parses its createdAt text as an offset
     * date-time, returning epoch milliseconds for the date sorts.
     */
    suspend fun getGameCreateAt(game: DomainGame): Long {
        val gameModel = gameDataSource.getGameByLaunchCode(game.launchCode)
        return OffsetDateTime.parse(gameModel?.createdAt).toInstant().toEpochMilli()
    }

    suspend fun sortByDateAdded(direction: Int) {
        val filteredContent = filteredContentProvider.contentFlow.value
        val oldLobbyContent = filteredContent.lobbyContent
        val lobbyItems = mutableListOf<GamesItem>()
        oldLobbyContent.lobbyItems.filterIsInstance<GamesItem>().forEach { item ->
            val sortedItems = item.games.filterNotNull().map {
                val date = getGameCreateAt(it)
                it to date
            }.sortedWith(ScaledPairComparator(direction)).map { it.first }
            lobbyItems.add(item.copy(games = sortedItems))
        }
        updateState(
            filteredContent.copy(lobbyContent = oldLobbyContent.copy(lobbyItems = lobbyItems))
        )
    }

    suspend fun sortByTitle(asc: Boolean) {
        val prev = filteredContentProvider.contentFlow.value
        val lobbyContent = prev.lobbyContent.let {
            // Each games section is sorted by name, ascending or descending, with null games
            // removed.
            it.copy(lobbyItems = it.lobbyItems.filterIsInstance<GamesItem>().map { item ->
                item.copy(games = item.games.filterNotNull().sortedWith(if (asc) compareBy { it.name } else compareByDescending { it.name }))
            })
        }
        updateState(prev.copy(lobbyContent = lobbyContent))
    }

    /**
     * Every operation publishes through this one call, so the provider's flow is the single holder
     * of the current content.
     */
    suspend fun updateState(state: FilteredLobbyContent) {
        filteredContentProvider.update(state)
    }
}
