/*
 * Gives the target a tab opens as a type and path pair, both read by Gson and nullable.
 */
package com.pritebex.ballysports.models.data.configuration.bottomnavigation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Navigation(
    @SerializedName("type")
    val type: String?,
    @SerializedName("path")
    val path: String?,
) : Serializable
