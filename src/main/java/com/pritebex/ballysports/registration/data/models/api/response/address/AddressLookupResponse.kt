/*
 * Gson model that reads the JSON "data" array into a list of addresses.
 */
package com.pritebex.ballysports.registration.data.models.api.response.address

import com.google.gson.annotations.SerializedName

data class AddressLookupResponse(
    @SerializedName("data")
    val addresses: List<AddressResponse>,
)
