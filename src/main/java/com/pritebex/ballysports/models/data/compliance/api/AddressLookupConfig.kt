/*
 * Holds the address lookup endpoints as plain strings, together with a jurisdiction; each value is
 * read from JSON and may be null.
 */
package com.pritebex.ballysports.models.data.compliance.api

import com.google.gson.annotations.SerializedName

data class AddressLookupConfig(
    @SerializedName("addressLookupEndpoint")
    val addressLookupEndpoint: String?,
    @SerializedName("addressRetrievalLookupByUrlEndpoint")
    val addressRetrievalLookupByUrlEndpoint: String?,
    @SerializedName("jurisdiction")
    val jurisdiction: String?
)
