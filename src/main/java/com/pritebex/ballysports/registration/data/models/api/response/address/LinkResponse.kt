/*
 * Gson model holding the nullable "retrieve" and "find" strings from a JSON response.
 */
package com.pritebex.ballysports.registration.data.models.api.response.address

import com.google.gson.annotations.SerializedName

data class LinkResponse(
    @SerializedName("retrieve")
    val retrieve: String?,
    @SerializedName("find")
    val find: String?,
)
