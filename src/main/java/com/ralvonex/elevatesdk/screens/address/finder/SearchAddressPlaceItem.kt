/*
 * Describes one found place as address parts mapped by Gson, all optional except the label and all
 * mutable. Only addressLine1 lacks SerializedName, so Gson uses its field name as the key.
 */
package com.ralvonex.elevatesdk.screens.address.finder

import com.google.gson.annotations.SerializedName

data class SearchAddressPlaceItem(
    @SerializedName("Label")
    var label: String,
    @SerializedName("PostalCode")
    var postalCode: String? = null,
    @SerializedName("Country")
    var country: String? = null,
    @SerializedName("Neighborhood")
    var neighborhood: String? = null,
    @SerializedName("AddressNumber")
    var addressNumber: String? = null,
    @SerializedName("Street")
    var street: String? = null,
    @SerializedName("SubMunicipality")
    var subMunicipality: String? = null,
    @SerializedName("Municipality")
    var municipality: String? = null,
    @SerializedName("Region")
    var region: String? = null,
    @SerializedName("SubRegion")
    var subRegion: String? = null,
    var addressLine1: String? = null
)
