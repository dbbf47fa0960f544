/*
 * Has the same JSON shape as AppLocaleConfiguration. Gson fills language, the "pack" messages and
 * "configKeys", each null when missing.
 */
package com.pritebex.ballysports.models.data.configuration.locale

import com.google.gson.annotations.SerializedName

data class LocaleConfiguration(
    @SerializedName("language")
    val language: String?,
    @SerializedName("pack")
    val messages: Map<String, String>?,
    @SerializedName("configKeys")
    val configKeys: Map<String, String>?
)
