/*
 * The JSON key "addresses" holds a single retrieved address here.
 */
package com.pritebex.ballysports.registration.domain.models.address

import com.google.gson.annotations.SerializedName

data class DomainAddressRetrievalResponse(
    @SerializedName("addresses") val address: DomainRetrievedAddress?
)
