/*
 * Search request body. Gson writes the query under Text, and MaxResults defaults to 10.
 */
package com.ralvonex.elevatesdk.screens.address.finder

import com.google.gson.annotations.SerializedName

data class SearchAddressPayload(
    @SerializedName("Text")
    val query: String,
    @SerializedName("FilterCountries")
    val filterCountries: List<String>?,
    @SerializedName("MaxResults")
    val maxResults: Int = 10
)
