/*
 * An immutable value holding the casino search configuration. Its URL and popular-search fields
 * may be null, and equality and copy come from the data class.
 */
package casino.search

import com.pritebex.ballysports.casino.domain.contract.model.search.SearchMatchingType

data class CasinoSearchModel(
    val searchMatchingType: SearchMatchingType,
    val searchIconUrl: String?,
    val noResultImageUrl: String?,
    val maximumNumberOfRecentSearches: Int,
    val startSearchThreshold: Int,
    val popularSearches: List<String>?,
    val gameFinderEnabled: Boolean
)
