package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager

import androidx.lifecycle.LifecycleCoroutineScope
import com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper
import com.pritebex.ballysports.casino.domain.contract.model.search.SearchMatchingType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.casino.presentation.PresentationLobbyContent
import casino.config.SearchConfigurationProvider
import com.pritebex.ballysports.casino.domain.usecase.search.SearchContentHandler
import localisation.LabelLocaliseManager
import search.PresentationSearchModel
import app.search2.SearchManager
import search.SearchStateHolder as SearchUiState
import app.casino.datasource.CasinoDataSourceAdapter
import com.pritebex.ballysports.casino.domain.usecase.search.RecentSearchesUseCase

/**
 * Holds the search settings, the current query and the lobby content shown for it.
 */
class SearchStateManager(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val searchConfigurationProvider: SearchConfigurationProvider,
    private val casinoViewMapper: CasinoViewMapper,
    private val searchContentHandler: SearchContentHandler,
    private val searchConfigurationMapper: LabelLocaliseManager,
) : SearchManager {

    /**
     * Starts with NO_GAPS matching, no icons, thresholds or popular searches, the game finder off
     * and empty labels, until the search content is first loaded.
     */
    private val searchStateFlow = MutableStateFlow(
        value = PresentationSearchModel(SearchMatchingType.NO_GAPS, null, null, 0, 0, null, false, "", "", ""),
    )

    /**
     * Starts empty, and a blank query shows recent searches rather than running a search.
     */
    private val queryFlow = MutableStateFlow("")

    private val contentFlow = MutableStateFlow(value = PresentationLobbyContent())

    private var queryJob: Job? = null

    val uiState = SearchUiState(
        searchConfiguration = searchStateFlow,
        currentQuery = queryFlow,
        lobbyContent = contentFlow,
    )

    /**
     * Replaces the whole lobby value, and StateFlow skips an emit equal to the current value.
     */
    private suspend fun getRecentSearches() {
        val lobby = searchContentHandler.provideRecentSearches()
        val newLobby = casinoViewMapper.mapSearchContent(lobby)

        contentFlow.emit(newLobby)
    }

    private suspend fun searchGames(query: String) {
        val lobby = searchContentHandler.provideSearchResults(query)
        val newLobby = casinoViewMapper.mapSearchContent(lobby)

        contentFlow.emit(newLobby)
    }

    override fun getInitialSearchContent() {
        lifecycleCoroutineScope.launch {
            searchStateFlow.value = buildSearchModel()
            // The initial content: the game finder (when the configuration enables it) above the games.
            contentFlow.emit(casinoViewMapper.mapSearchContent(searchContentHandler.provideInitialSearchContent()))
        }
    }

    override fun onQueryValueChange(query: String) {
        queryJob?.cancel()
        queryJob = lifecycleCoroutineScope.launch {
            updateQuery(query)
            // A blank query, whether empty or whitespace only, shows recent searches instead of
            // searching.
            if (query.isBlank()) getRecentSearches() else searchGames(query)
        }
    }

    /**
     * Removes the item from the recent searches, then reloads them.
     */
    override fun onRemoveSearchItemClick(query: String) {
        lifecycleCoroutineScope.launch {
            recentSearchRepository()?.removeRecentSearch(query)
            getRecentSearches()
        }
    }

    /**
     * Leaves queryFlow unchanged, and unlike onQueryValueChange, a blank query is still searched. A query as long as
     * the configured threshold is saved as the most recent search.
     */
    override fun onSearchDoneAction(query: String) {
        lifecycleCoroutineScope.launch {
            if (query.length >= searchStateFlow.value.startSearchThreshold) recentSearchRepository()?.saveMostRecentSearch(query)
            searchGames(query)
        }
    }

    override fun onSearchItemClick(query: String) {
        lifecycleCoroutineScope.launch {
            // Puts the tapped item into the query before searching for it.
            updateQuery(query)
            searchGames(query)
        }
    }

    /**
     * The search settings of the configuration with the search bar's localised labels.
     */
    private fun buildSearchModel(): PresentationSearchModel {
        val searchModel = searchConfigurationProvider.buildSearchResult()
        return PresentationSearchModel(
            searchMatchingType = searchModel.searchMatchingType,
            searchIconUrl = searchModel.searchIconUrl,
            noResultImageUrl = searchModel.noResultImageUrl,
            maximumNumberOfRecentSearches = searchModel.maximumNumberOfRecentSearches,
            startSearchThreshold = searchModel.startSearchThreshold,
            popularSearches = searchModel.popularSearches,
            gameFinderEnabled = searchModel.gameFinderEnabled,
            searchLabel = searchConfigurationMapper.translate("search_label"),
            cancelSearchText = searchConfigurationMapper.translate("search_cancel"),
            clearSearchIconContentDescription = searchConfigurationMapper.translate("search_clear_search_icon")
        )
    }

    /** The recent searches of the first valid provider (the use case's), where the player's searches are kept. */
    private fun recentSearchRepository() =
        ((searchContentHandler.recentSearchesUseCase as RecentSearchesUseCase).recentSearchesProvider
            .firstOrNull { it.isValid() } as? CasinoDataSourceAdapter)?.dataSource

    /**
     * Emits in its own coroutine on the lifecycle scope, so callers continue without waiting for
     * it.
     */
    private fun updateQuery(query: String) {
        lifecycleCoroutineScope.launch {
            queryFlow.emit(query)
        }
    }
}
