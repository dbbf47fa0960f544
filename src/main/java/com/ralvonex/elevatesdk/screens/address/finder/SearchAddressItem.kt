/*
 * Gson-mapped search result wrapping its place under the JSON key "Place".
 */
package com.ralvonex.elevatesdk.screens.address.finder

import com.google.gson.annotations.SerializedName

data class SearchAddressItem(
    @SerializedName("Place")
    val place: SearchAddressPlaceItem,
)
