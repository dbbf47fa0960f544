/*
 * Carries search settings: matching type, image URLs, a recent-search limit, a start threshold,
 * popular searches, a game-finder flag and display text.
 */
package search

import com.pritebex.ballysports.casino.domain.contract.model.search.SearchMatchingType

/**
 * Every property is required, and only the two URLs and popularSearches accept null.
 */
data class PresentationSearchModel(
    val searchMatchingType: SearchMatchingType,
    val searchIconUrl: String?,
    val noResultImageUrl: String?,
    val maximumNumberOfRecentSearches: Int,
    val startSearchThreshold: Int,
    val popularSearches: List<String>?,
    val gameFinderEnabled: Boolean,
    val searchLabel: String,
    val cancelSearchText: String,
    val clearSearchIconContentDescription: String
)
