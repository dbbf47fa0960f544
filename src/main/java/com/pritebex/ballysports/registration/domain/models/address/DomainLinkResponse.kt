/*
 * Holds the "retrieve" and "find" strings, both nullable.
 */
package com.pritebex.ballysports.registration.domain.models.address

import com.google.gson.annotations.SerializedName

data class DomainLinkResponse(
    @SerializedName("retrieve") val retrieve: String?,
    @SerializedName("find") val find: String?,
)
