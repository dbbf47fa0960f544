/*
 * Holds a language and region pair from JSON; the Kotlin names differ from the JSON keys
 * languageCode and languageRegion.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.userlocale

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserLocale(
    @SerializedName("languageCode")
    val language: String?,

    @SerializedName("languageRegion")
    val region: String?
) : Serializable
