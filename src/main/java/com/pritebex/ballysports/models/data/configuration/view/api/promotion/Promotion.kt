/*
 * Groups carousel, home and ballyBucks promotion settings, each parsed by Gson from a nested JSON
 * object.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Promotion(
    @SerializedName("carousel") val carousel: Carousel?,
    @SerializedName("home") val home: Home?,
    @SerializedName("ballyBucks") val ballyBucks: BallyBucks?
) : Serializable
