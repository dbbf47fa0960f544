/*
 * Maps the JSON keys emailSupport and phoneSupport onto supportEmailUrl and supportPhoneNumber;
 * both are null when the response omits them.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.settings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SettingsConfiguration(
    @SerializedName("emailSupport")
    val supportEmailUrl: String?,
    @SerializedName("phoneSupport")
    val supportPhoneNumber: String?,
) : Serializable
