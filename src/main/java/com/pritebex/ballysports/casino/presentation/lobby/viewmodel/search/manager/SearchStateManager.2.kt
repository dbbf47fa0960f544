package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager

import androidx.lifecycle.LifecycleCoroutineScope
import com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper
import com.pritebex.ballysports.casino.domain.contract.model.search.SearchMatchingType
import com.bumptech.glide.a0
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.casino.presentation.PresentationLobbyContent
import searchconfig.SearchConfigurationProvider
import com.pritebex.ballysports.casino.domain.usecase.search.SearchContentHandler
import app.casino.presentation.LabelProvider
import search.PresentationSearchModel
import app.search2.SearchManager
import search.SearchStateHolder
import searchstate.SearchUiState

/**
 * Holds the search settings, the current query and the lobby content shown for it.
 */
class SearchStateManager(
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val searchConfigurationProvider: SearchConfigurationProvider,
    private val casinoViewMapper: CasinoViewMapper,
    private val searchContentHandler: SearchContentHandler,
    private val searchConfigurationMapper: LabelProvider,
) : SearchManager, SearchStateHolder {

    /**
     * Starts with NO_GAPS matching, no content or criteria, zero card size, brand filtering off
     * and empty failure texts.
     */
    private val searchStateFlow = MutableStateFlow(
        value = PresentationSearchModel(
            matchingType = SearchMatchingType.NO_GAPS,
            placeholderMessage = null,
            searchContent = null,
            cardHeight = 0,
            cardWidth = 0,
            searchCriteria = null,
            applyBrandFiltering = false,
            staleDeviceFailureText = "",
            searchFailureText = "",
            searchFailureMessage = ""
        ),
    )

    /**
     * Starts empty, and a blank query shows recent searches rather than running a search.
     */
    private val queryFlow = MutableStateFlow("")

    private val contentFlow = MutableStateFlow(value = PresentationLobbyContent())

    private val uiState = SearchUiState(
        searchStateFlow = searchStateFlow,
        queryFlow = queryFlow,
        contentFlow = contentFlow,
    )

    /**
     * Replaces the whole lobby value, and StateFlow skips an emit equal to the current value.
     */
    private suspend fun getRecentSearches() {
        val lobby = searchContentHandler.provideRecentSearches()
        val newLobby = casinoViewMapper.a0(lobby)

        contentFlow.emit(newLobby)
    }

    private suspend fun searchGames(query: String) {
        val lobby = searchContentHandler.provideSearchResults(query = query)
        val newLobby = casinoViewMapper.a0(lobby)

        contentFlow.emit(newLobby)
    }

    override fun getInitialSearchContent() {
        lifecycleCoroutineScope.launch {
            getRecentSearches()
        }
    }

    override fun onQueryValueChange(query: String) {
        lifecycleCoroutineScope.launch {
            updateQuery(query)
            // A blank query, whether empty or whitespace only, shows recent searches instead of
            // searching.
            if (query.isBlank()) getRecentSearches() else searchGames(query)
        }
    }

    /**
     * Reloads recent searches after an item is removed.
     */
    override fun onRemoveSearchItemClick(query: String) {
        lifecycleCoroutineScope.launch {
            getRecentSearches()
        }
    }

    /**
     * Leaves queryFlow unchanged, and unlike onQueryValueChange, a blank query is still searched.
     */
    override fun onSearchDoneAction(query: String) {
        lifecycleCoroutineScope.launch {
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
     * Emits in its own coroutine on the lifecycle scope, so callers continue without waiting for
     * it.
     */
    private fun updateQuery(query: String) {
        lifecycleCoroutineScope.launch {
            queryFlow.emit(query)
        }
    }
}
