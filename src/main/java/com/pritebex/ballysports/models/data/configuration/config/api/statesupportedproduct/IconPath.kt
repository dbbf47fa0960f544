/*
 * Holds a name and path pair parsed by Gson from JSON; either field is null when its key is
 * missing.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.statesupportedproduct

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IconPath(
    @SerializedName("name")
    val name: String?,

    @SerializedName("path")
    val path: String?
) : Serializable
