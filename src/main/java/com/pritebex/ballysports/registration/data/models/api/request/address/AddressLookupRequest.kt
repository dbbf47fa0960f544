/*
 * Gson request body for an address lookup, with a jurisdiction that defaults to "US-NJ" when
 * omitted.
 */
package com.pritebex.ballysports.registration.data.models.api.request.address

import com.google.gson.annotations.SerializedName

data class AddressLookupRequest(
    @SerializedName("addressInput")
    val addressInput: String?,
    @SerializedName("jurisdiction")
    val jurisdiction: String? = "US-NJ"
)
