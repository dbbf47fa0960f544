/*
 * Builds the LobbyContent sections for the search screen: initial content, recent and popular
 * searches, keyword results, or a no-results view with suggestions. The search configuration is
 * built once at construction and read by every method. provideSearchResults runs the search and
 * hands empty results to provideNoSearchResults. provideInitialSearchContent reuses that path with
 * an empty keyword, may prepend a GameFinder, and caches what it returns. All labels come from the
 * localisation manager by key.
 */
package com.pritebex.ballysports.casino.domain.usecase.search

import localisation.LabelLocaliseManager
import app.casino.lobby.GameFinder
import app.casino.lobby.GridViewConfig
import app.casino.lobby.LobbyContent
import app.casino.lobby.NoSearchResults
import app.casino.lobby.RecentAndPopularSearches
import app.casino.lobby.SearchResults
import casino.search.CasinoSearchModel
import casino.config.SearchConfigurationProvider
import searchtracking.SearchTrackerContract
import searchusecase.RecentSearchesUseCaseContract
import searchcontract.SearchUseCaseContract
import searchusecase.SearchContentHandler as SearchContentHandlerContract

/**
 * Implementation of [SearchContentHandlerContract].
 *
 * This UseCase:
 * - Injects domain contracts (RecentSearchesUseCaseContract, SearchUseCaseContract, etc.)
 * - Handles all search-related content (initial, recent, results, no-results)
 * - Maintains private state (configuration, cached content)
 * - Adds the game finder to the initial content when enabled
 */
class SearchContentHandler(
    val recentSearchesUseCase: RecentSearchesUseCaseContract,
    private val searchUseCase: SearchUseCaseContract,
    private val searchTracker: SearchTrackerContract,
    private val labelLocaliseManager: LabelLocaliseManager,
    searchConfigurationProvider: SearchConfigurationProvider
) : SearchContentHandlerContract {

    // Private state
    private val searchConfiguration: CasinoSearchModel = searchConfigurationProvider.buildSearchResult()
    /**
     * Set by the first provideInitialSearchContent call; later calls return this instance without
     * searching again.
     */
    private var cachedInitialSearchContent: LobbyContent? = null

    override suspend fun provideInitialSearchContent(): LobbyContent {
        cachedInitialSearchContent?.let { cached ->
            return cached
        }

        // An empty keyword goes through the normal results path, so when it finds nothing the
        // initial content is the no-results view and a zero-result search with an empty keyword is
        // tracked.
        val searchResults = provideSearchResults("")
        val mutableItems = searchResults.lobbyItems.toMutableList()

        // Add game finder at the beginning if enabled
        if (searchConfiguration.gameFinderEnabled) {
            val gameFinder = GameFinder(listOf("Slot","Table","Live","All"))
            // Index 0 puts the finder ahead of every search section, so [results] becomes [finder,
            // results].
            mutableItems.add(0, gameFinder)
        }

        // copy keeps the other fields of the search content and replaces only the item list.
        val updatedResults = searchResults.copy(lobbyItems = mutableItems)
        cachedInitialSearchContent = updatedResults
        return updatedResults
    }

    /**
     * Runs the search with an empty keyword and shows its games as suggestions beneath the
     * no-results message.
     */
    override suspend fun provideNoSearchResults(keyword: String): LobbyContent {
        // Provide popular games as suggestions when no results found
        val popularGames = searchUseCase.invoke("")
        val noSearchResults = NoSearchResults(
            labelLocaliseManager.translate("no_search_results_image"),
            labelLocaliseManager.translate("search_no_results"),
            keyword,
            searchConfiguration.noResultImageUrl
        )
        
        // A fixed three-row grid; unlike the results grid, it sets no view-all text and no item
        // maximum.
        val viewConfig = GridViewConfig(
            numberOfRows = 3,
            viewTitle = labelLocaliseManager.translate("search_you_might_like"),
            viewIconUrl = ""
        )
        // The order sets the layout: the no-results message first, then the suggestions listed
        // under the searched keyword.
        val newSectionNatureList = listOf(
            noSearchResults,
            SearchResults(popularGames, keyword, viewConfig)
        )
        return LobbyContent(newSectionNatureList)
    }

    override suspend fun provideRecentSearches(): LobbyContent {
        // The configured maximum is the limit passed for how many recent searches to fetch.
        val maxRecent = searchConfiguration.maximumNumberOfRecentSearches
        val recentSearches = recentSearchesUseCase.getRecentSearches(maxRecent)

        // Popular searches come from the configuration, and a null list becomes empty so the
        // section is still built.
        val recentAndPopularSearches = RecentAndPopularSearches(
            recentSearchIconContentDescription = labelLocaliseManager.translate("recent_search_item_icon"),
            removeSearchIconContentDescription = labelLocaliseManager.translate("remove_search_item_icon"),
            recentSearchesText = labelLocaliseManager.translate("recent_searches"),
            popularSearchesText = labelLocaliseManager.translate("popular_search"),
            recentSearches = recentSearches,
            popularSearches = searchConfiguration.popularSearches ?: emptyList()
        )
        return LobbyContent(listOf(recentAndPopularSearches))
    }

    /**
     * A non-empty result gives a single SearchResults section. An empty one is tracked as a
     * zero-result search and then answered by provideNoSearchResults.
     */
    override suspend fun provideSearchResults(keyword: String): LobbyContent {
        val searchResults = searchUseCase.invoke(keyword)
        if (searchResults.isEmpty()) {
            searchTracker.trackZeroResultsSearch(keyword)
        }
        if (searchResults.isNotEmpty()) {
            // The result count feeds the labels and the cap. For example, 12 games give "12" as
            // the argument to view_all and to the query label, and maximumNumberOfItems is 12.
            val viewConfig = GridViewConfig(
                viewAllText = labelLocaliseManager.translateWithArguments("view_all", searchResults.size.toString()),
                chevronRightIconContentDescription = labelLocaliseManager.translate("chev_right_icon"),
                resultsForQueryText = labelLocaliseManager.translateWithArguments(
                    "search_result_for_query_bold",
                    searchResults.size.toString(),
                    keyword
                ),
                numberOfRows = 3,
                viewTitle = keyword,
                viewIconUrl = "",
                maximumNumberOfItems = searchResults.size
            )
            return LobbyContent(
                listOf(
                    SearchResults(
                        searchResults,
                        keyword,
                        viewConfig
                    )
                )
            )
        }
        // Reached only when the search returned no games.
        return provideNoSearchResults(keyword)
    }
}
