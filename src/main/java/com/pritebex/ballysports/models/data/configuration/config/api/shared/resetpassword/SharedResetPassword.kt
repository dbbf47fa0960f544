/*
 * Parsed reset password section whose only content is the optional expired-token screen, mapped
 * into the domain type imported as ResetPasswordData.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.shared.resetpassword

import com.google.gson.annotations.SerializedName
import passwordreset.SharedResetPassword2 as ResetPasswordData

data class SharedResetPassword(
    @SerializedName("expiredTokenScreen")
    val expiredTokenScreen: ExpiredTokenScreenConfig?
) {
    /**
     * A null expiredTokenScreen yields ResetPasswordData(null) instead of a failure.
     */
    fun toResetPasswordData(): ResetPasswordData =
        ResetPasswordData(expiredTokenScreen?.toExpiredTokenData())
}
