/*
 * Gson fills id and name from JSON, and any key absent from the payload leaves its field null.
 */
package com.pritebex.ballysports.auth.data.models.api.response

import com.google.gson.annotations.SerializedName

data class Flag(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
)
