/*
 * Gson model for one entry of the address lookup list; every field is nullable, so a key missing
 * from the JSON leaves that field null.
 */
package com.pritebex.ballysports.registration.data.models.api.response.address

import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("highlight")
    val highlight: String?,

    @SerializedName("description")
    val description: String?,
)
