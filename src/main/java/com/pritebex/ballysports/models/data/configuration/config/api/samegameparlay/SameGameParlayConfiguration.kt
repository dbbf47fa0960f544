/*
 * Gson maps the JSON key enableSGP onto enableSgp, which stays false when the key is missing.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.samegameparlay

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SameGameParlayConfiguration(
    @SerializedName("enableSGP")
    val enableSgp: Boolean = false
) : Serializable
