/*
 * Wraps the list of address suggestions returned by a lookup.
 */
package com.pritebex.ballysports.registration.domain.models.address

import com.google.gson.annotations.SerializedName

data class DomainAddressLookupResponse(
    @SerializedName("addresses") val addresses: List<DomainAddressResponse>
)
