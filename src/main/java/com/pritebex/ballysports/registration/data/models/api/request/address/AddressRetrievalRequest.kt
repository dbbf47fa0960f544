/*
 * Gson request body that carries a single id for an address retrieval call.
 */
package com.pritebex.ballysports.registration.data.models.api.request.address

import com.google.gson.annotations.SerializedName

data class AddressRetrievalRequest(
    @SerializedName("id")
    val id: String?
)
