/*
 * Holds search settings that Gson reads from JSON keys matching each property name. The label,
 * no-results and you-might-like texts are declared non-null. Every other setting, including the
 * recent-search limit, the start threshold and the popular search list, is nullable, so callers
 * must handle a missing value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("youMightLikeLabelText")
    val youMightLikeLabelText: String,
    @SerializedName("noResultsText")
    val noResultsText: String,
    @SerializedName("searchLabel")
    val searchLabel: String,
    @SerializedName("searchMatchingType")
    val searchMatchingType: String?,
    @SerializedName("searchTitle")
    val searchTitle: String?,
    @SerializedName("searchIconUrl")
    val searchIconUrl: String?,
    @SerializedName("noResultImageUrl")
    val noResultImageUrl: String?,
    @SerializedName("maximumNumberOfRecentSearches")
    val maximumNumberOfRecentSearches: Int?,
    @SerializedName("startSearchThreshold")
    val startSearchThreshold: Int?,
    @SerializedName("popularSearches")
    val popularSearches: List<String>?,
    @SerializedName("gameFinderEnabled")
    val gameFinderEnabled: Boolean?,
)
