/*
 * One search suggestion: text and place id, read from the JSON keys Text and PlaceId.
 */
package com.ralvonex.elevatesdk.screens.address.finder

import com.google.gson.annotations.SerializedName

data class SearchAddressItemSuggestion(
    @SerializedName("Text")
    val text: String,
    @SerializedName("PlaceId")
    val placeId: String,
)
