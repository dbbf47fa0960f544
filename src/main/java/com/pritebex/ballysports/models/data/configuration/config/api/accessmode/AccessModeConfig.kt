/*
 * Models access-mode settings that Gson reads from JSON, binding each property to the key named in
 * @SerializedName; support nests an optional AccessModeSupport.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.accessmode

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccessModeConfig(

    @SerializedName("fetchInterval")
    val fetchInterval: Long,

    @SerializedName("mode")
    val mode: String?,

    @SerializedName("externalBetaFlagId")
    val externalBetaFlagId: Int?,

    @SerializedName("support")
    val support: AccessModeSupport?
) : Serializable
