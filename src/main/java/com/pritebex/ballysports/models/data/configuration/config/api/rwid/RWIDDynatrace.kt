/*
 * Carries the id and url strings of the dynatrace block; Gson leaves either null when its key is
 * absent.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.rwid

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RWIDDynatrace(
    @SerializedName("id")
    val id: String?,
    @SerializedName("url")
    val url: String?
) : Serializable
