/*
 * Search settings in which every field is nullable and has no default, so each may be absent.
 */
package app.casino.config3

data class CasinoSearchConfiguration(
    val searchMatchingType: String?,
    val searchIconUrl: String?,
    val noResultImageUrl: String?,
    val maximumNumberOfRecentSearches: Int?,
    val startSearchThreshold: Int?,
    val popularSearches: List<*>?,
    val gameFinderEnabled: Boolean?,
)
