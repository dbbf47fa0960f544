/*
 * One address suggestion, with id, type, display text and description, all nullable.
 */
package com.pritebex.ballysports.registration.domain.models.address

import com.google.gson.annotations.SerializedName

data class DomainAddressResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("description") val description: String?
)
