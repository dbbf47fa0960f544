package com.pritebex.ballysports.registration.data.models.api.response.address

import com.google.gson.annotations.SerializedName

/**
 * The retrieve call's payload: the JSON "addresses" array of full addresses (the repository uses
 * the first).
 */
data class AddressRetrievalResponse(
    @SerializedName("addresses")
    val addresses: List<RetrievedAddress>,
)
