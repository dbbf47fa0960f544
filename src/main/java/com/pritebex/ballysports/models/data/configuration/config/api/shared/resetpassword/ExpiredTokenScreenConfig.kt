/*
 * Parsed expired-token screen settings that toExpiredTokenData copies into the domain type
 * imported as ExpiredTokenScreenData.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.shared.resetpassword

import com.google.gson.annotations.SerializedName
import passwordreset.ExpiredTokenScreenConfig as ExpiredTokenScreenData

data class ExpiredTokenScreenConfig(
    @SerializedName("isEnabled")
    val isEnabled: Boolean?,
    @SerializedName("tokenExpiryBufferTimeInSeconds")
    val tokenExpiryBufferTimeInSeconds: Long?,
) {
    /**
     * Both fields pass on unchanged, nulls included; no default buffer time is filled in here.
     */
    fun toExpiredTokenData() =
        ExpiredTokenScreenData(isEnabled, tokenExpiryBufferTimeInSeconds)
}
