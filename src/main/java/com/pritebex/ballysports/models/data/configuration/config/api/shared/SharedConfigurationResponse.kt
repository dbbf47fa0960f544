/*
 * Converts the parsed shared configuration into the domain SharedConfigurationData.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.shared

import com.pritebex.ballysports.models.data.configuration.config.api.shared.languageconfig.SharedLanguageConfig
import com.pritebex.ballysports.models.data.configuration.config.api.shared.resetpassword.SharedResetPassword
import com.google.gson.annotations.SerializedName
import sharedconfig.SharedConfigurationData

data class SharedConfigurationResponse(
    @SerializedName("resetPassword")
    val resetPassword: SharedResetPassword?,
    @SerializedName("languageConfig")
    val languageConfig: SharedLanguageConfig?,
) {
    /**
     * A safe call per section makes a missing resetPassword or languageConfig a null argument
     * rather than a failure; reset password goes first, then language config.
     */
    fun toConfigData() =
        SharedConfigurationData(resetPassword?.toResetPasswordData(), languageConfig?.toLanguageConfigData())
}
