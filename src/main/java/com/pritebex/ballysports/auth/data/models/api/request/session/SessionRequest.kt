/*
 * Holds a session request body for Gson that pairs a token and fingerprint with a numeric brand.
 */
package com.pritebex.ballysports.auth.data.models.api.request.session

import com.pritebex.ballysports.models.enums.TokenType
import com.google.gson.annotations.SerializedName

data class SessionRequest(
    @SerializedName("token")
    private val token: String?,
    @SerializedName("tokenType")
    private val tokenType: String? = TokenType.REFRESH.name.lowercase(),
    @SerializedName("fingerprint")
    private val fingerprint: String?,
    @SerializedName("brand")
    private val brand: Int
)
