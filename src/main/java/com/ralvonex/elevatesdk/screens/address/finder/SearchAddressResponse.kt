/*
 * Search response whose Results array Gson reads as a list of suggestions.
 */
package com.ralvonex.elevatesdk.screens.address.finder

import com.google.gson.annotations.SerializedName

class SearchAddressResponse(
    @SerializedName("Results")
    val results: List<SearchAddressItemSuggestion>
)
