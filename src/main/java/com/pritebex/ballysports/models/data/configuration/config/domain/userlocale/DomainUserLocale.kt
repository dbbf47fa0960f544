/*
 * Holds a user locale as a language code and a region, mapped from JSON by Gson.
 */
package com.pritebex.ballysports.models.data.configuration.config.domain.userlocale

import com.google.gson.annotations.SerializedName

/**
 * Both parts default to null.
 */
data class DomainUserLocale(
    @SerializedName("languageCode")
    val language: String? = null,
    @SerializedName("languageRegion")
    val region: String? = null
)
