/*
 * Wraps the single refresh token that Gson reads from a refresh reply.
 */
package com.pritebex.ballysports.auth.data.models.api.response.refresh

import com.google.gson.annotations.SerializedName

data class RefreshResponse(
    @SerializedName("refreshToken") val refreshToken: String?

) {
}
