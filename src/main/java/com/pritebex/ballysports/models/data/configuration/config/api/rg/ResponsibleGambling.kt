/*
 * Holds the responsible gambling feature list, which Gson reads from the "features" JSON key.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.rg

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponsibleGambling(
    @SerializedName("features")
    val features: List<RGFeature>?
) : Serializable
