/*
 * A single nullable type string for the home promotion, parsed by Gson.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Home(
    @SerializedName("type") val type: String?
) : Serializable
