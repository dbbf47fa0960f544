package com.pritebex.ballysports.casino.presentation.lobby.viewmodel.search.manager

import app.casino.presentation.PresentationLobbyContent
import casino3.CasinoSearchMapper
import com.pritebex.ballysports.casino.data.repository.RecentSearchRepository
import com.pritebex.ballysports.casino.domain.usecase.search.SearchContentHandler
import com.pritebex.ballysports.casino.presentation.lobby.mapper.lobby.CasinoViewMapper
import com.bumptech.glide.a0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import label.localise.LocalisedLabelProvider
import search.PresentationSearchModel

class SearchStateManager(
    private val lifecycleScope: CoroutineScope,
    private val searchConfigurationProvider: CasinoSearchMapper,
    private val casinoViewMapper: CasinoViewMapper,
    private val searchContentHandler: SearchContentHandler,
    private val searchConfigurationMapper: LocalisedLabelProvider,
    private val searchStateFlow: MutableStateFlow<PresentationSearchModel?>,
    private val queryFlow: MutableStateFlow<String>,
    private val contentFlow: MutableStateFlow<PresentationLobbyContent>
) {

    private var queryJob: Job? = null

    /**
     * Loads the initial search content and updates the state flows.
     *
     * Functionality:
     * - Retrieves the initial search configuration from the `searchConfigurationProvider`.
     * - Builds a [PresentationSearchModel] from it, with the localised labels of the
     *   `searchConfigurationMapper`.
     * - Emits the built model to the `searchStateFlow`.
     * - Retrieves the initial search content from the `searchContentHandler`.
     * - Maps the retrieved content to a [PresentationLobbyContent].
     * - Emits the mapped content to the `contentFlow`.
     *
     */
    fun getInitialSearchContent() {
        // The search model is emitted before the content is fetched, so collectors can get labels
        // and thresholds while content is still loading.
        lifecycleScope.launch {
            val searchModel = searchConfigurationProvider.buildSearchResult()
            val labelTranslator = searchConfigurationMapper.stringTranslator
            val searchLabel = labelTranslator.translate("search_label")
            val cancelSearchLabel = labelTranslator.translate("search_cancel")
            val clearSearchLabel = labelTranslator.translate("search_clear_search_icon")
            val presentationSearchModel = PresentationSearchModel(
                searchMatchingType = searchModel.searchMatchingType,
                searchIconUrl = searchModel.searchIconUrl,
                noResultImageUrl = searchModel.noResultImageUrl,
                maximumNumberOfRecentSearches = searchModel.maximumNumberOfRecentSearches,
                startSearchThreshold = searchModel.startSearchThreshold,
                popularSearches = searchModel.popularSearches,
                gameFinderEnabled = searchModel.gameFinderEnabled,
                searchLabel = searchLabel,
                cancelSearchLabel = cancelSearchLabel,
                clearSearchLabel = clearSearchLabel
            )

            // Update the state flow with the initial search data.
            searchStateFlow.emit(presentationSearchModel)

            val initialContent = searchContentHandler.provideInitialSearchContent()
            val presentationLobbyContent = casinoViewMapper.a0(
                lobbyContent = initialContent
            )
            // This replaces any recent-search or result content already in contentFlow if this
            // coroutine finishes later.
            contentFlow.emit(presentationLobbyContent)
        }
    }

    /**
     * Handles the change in the search query, updating the query flow and triggering search logic.
     *
     * Functionality:
     * - Updates the search query in the `queryFlow`.
     * - If the query length is less than the configured `startSearchThreshold`:
     *   - Calls `getRecentSearches()` to display recent searches.
     * - If the query length meets or exceeds the `startSearchThreshold`:
     *   - Calls `searchGames(query)` to perform a search.
     *
     * @param query The new search query string.
     */
    fun onQueryValueChange(query: String) {
        queryJob?.cancel()
        queryJob = lifecycleScope.launch {
            // updateQuery starts its own coroutine, so the query emit is not awaited before the
            // content below is loaded.
            updateQuery(query)
            // The threshold is fetched again on every keystroke. With a threshold of 3, "ab"
            // (length 2) shows recent searches and "abc" searches. An empty query shows recent
            // searches unless the threshold is 0.
            if (query.length < searchConfigurationProvider.buildSearchResult().startSearchThreshold) {
                // If query length is below the threshold, display recent searches.
                getRecentSearches()
            } else {
                // If query length meets the threshold, trigger a search.
                searchGames(query)
            }
        }
    }

    /**
     * Removes a specific item from the list of recent searches.
     *
     * @param text The text of the search item to be removed.
     */
    fun onRemoveSearchItemClick(text: String) {
        lifecycleScope.launch {
            // Only the first provider whose valid flag is true is used. A non-null dataSource of
            // another type makes the cast throw.
            val mainRecentSearchesProvider =
                searchContentHandler.recentSearchesUseCase.recentSearchesProviders.firstOrNull { it.valid }

            (mainRecentSearchesProvider?.dataSource as RecentSearchRepository?)?.removeRecentSearch(
                recentSearch = text
            )

            // Update the list of recent searches.
            getRecentSearches()
        }
    }

    /**
     * Triggers the search process when the user presses the "Done" action on the keyboard.
     *
     * This function should be called when a search action is initiated from a search bar.
     * It checks if the search query is long enough and then saves the most recent search.
     *
     * @param query The search query string entered by the user.
     */
    fun onSearchDoneAction(query: String) {
        lifecycleScope.launch {
            // This threshold comes from searchContentHandler.searchModel, not from
            // searchConfigurationProvider as in onQueryValueChange. Queries shorter than it are
            // never saved.
            if (query.length < searchContentHandler.searchModel.startSearchThreshold) {
                return@launch
            }
            // Save the most recent search query
            val mainRecentSearchesProvider =
                searchContentHandler.recentSearchesUseCase.recentSearchesProviders.firstOrNull { it.valid }
            (mainRecentSearchesProvider?.dataSource as RecentSearchRepository?)?.saveMostRecentSearch(
                recentSearch = query
            )
        }
    }

    /**
     * Handles the click event when a user selects a search item from the list of recent or popular searches.
     *
     * This function performs the following actions:
     * 1. Updates the search query state with the provided search text.
     * 2. Initiates a search operation using the provided search text.
     *
     * @param searchText The text of the search query selected by the user.
     */
    fun onSearchItemClick(searchText: String) {
        // No threshold check is made here, so a selected item shorter than startSearchThreshold
        // still runs a full search.
        lifecycleScope.launch {
            // Update the state flow with the selected search query.
            updateQuery(searchText)
            // Perform the search operation with the given query.
            searchGames(searchText)
        }
    }

    /**
     * Updates the search query with a new value.
     *
     * @param query The new search query string.
     */
    fun updateQuery(query: String) {
        lifecycleScope.launch {
            // StateFlow drops a value equal to the current one, so re-entering the same query does
            // not notify collectors again.
            queryFlow.emit(query)
        }
    }

    /**
     * Loads the recent searches content and emits it, mapped, to the `contentFlow`.
     */
    private suspend fun getRecentSearches() {
        val recentSearchesContent = searchContentHandler.provideRecentSearchesContent()
        // Every branch writes to the same contentFlow, so the last coroutine to emit decides what
        // is shown.
        contentFlow.emit(casinoViewMapper.a0(lobbyContent = recentSearchesContent))
    }

    /**
     * Searches the games matching [query] and emits the mapped result to the `contentFlow`.
     */
    private suspend fun searchGames(query: String) {
        val searchResultContent = searchContentHandler.searchGames(query)
        contentFlow.emit(casinoViewMapper.a0(lobbyContent = searchResultContent))
    }
}
