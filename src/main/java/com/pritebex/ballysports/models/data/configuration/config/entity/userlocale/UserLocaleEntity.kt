package com.pritebex.ballysports.models.data.configuration.config.entity.userlocale

import com.google.gson.annotations.SerializedName

/**
 * User locale.
 */
data class UserLocaleEntity(
    @SerializedName("languageCode")
    val language: String?,
    @SerializedName("languageRegion")
    val region: String?
)
