/*
 * Gson target that pairs a "language" value with its "pack" map, which is exposed under the
 * property name data.
 */
package com.pritebex.ballysports.models.data.configuration.languages

import com.google.gson.annotations.SerializedName

data class LanguagesConfigData(
    @SerializedName("language")
    val language: String?,
    @SerializedName("pack")
    val data: Map<String, String>?
)
