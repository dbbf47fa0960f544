/*
 * Holds the search screen settings, all nullable, so callers must handle any setting being absent.
 */
package app.domain.config3

/**
 * popularSearches is a List<*>, so it fixes no element type.
 */
data class DomainSearchConfig(
    val youMightLikeLabelText: String?,
    val searchMatchingType: String?,
    val noResultsText: String?,
    val searchLabel: String?,
    val searchTitle: String?,
    val searchIconUrl: String?,
    val noResultImageUrl:String?,
    val maximumNumberOfRecentSearches: Int?,
    val startSearchThreshold: Int?,
    val popularSearches:List<*>?,
    val gameFinderEnabled: Boolean?,
)
