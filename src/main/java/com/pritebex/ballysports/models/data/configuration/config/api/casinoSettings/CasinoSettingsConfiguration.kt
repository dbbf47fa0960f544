/*
 * Gson model for two nullable casino strings; casinoSupportEmailUrl is filled from the JSON key
 * emailSupport, not from its own property name.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.casinoSettings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CasinoSettingsConfiguration(
    @SerializedName("emailSupport")
    val casinoSupportEmailUrl: String?,
    @SerializedName("casinoJsonPath")
    val casinoJsonPath: String?
) : Serializable
