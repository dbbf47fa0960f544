/*
 * Gson maps "language", "pack" into messages and "configKeys" into configKeys. Every field is
 * nullable, so callers must handle missing sections.
 */
package com.pritebex.ballysports.models.data.configuration.locale

import com.google.gson.annotations.SerializedName

data class AppLocaleConfiguration(
    @SerializedName("language")
    val language: String?,
    @SerializedName("pack")
    val messages: Map<String, String>?,
    @SerializedName("configKeys")
    val configKeys: Map<String, String>?
)
