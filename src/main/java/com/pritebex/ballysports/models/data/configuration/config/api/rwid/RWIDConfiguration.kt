/*
 * Gson-parsed rwid section holding one optional dynatrace block, which stays null when the key is
 * missing.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.rwid

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RWIDConfiguration(
    @SerializedName("dynatrace")
    val dynatrace: RWIDDynatrace?,
) : Serializable
