/*
 * Holds one responsible gambling feature entry, which Gson fills from JSON.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.rg

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "name" maps to featureName, not to a field called name.
 */
data class RGFeature(
    @SerializedName("name")
    val featureName: String?,
    @SerializedName("iconPath")
    val iconPath: String?
) : Serializable
