/*
 * Holds two nullable integers parsed by Gson; no unit for refreshInterval is set here, and absent
 * keys give null.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.userDetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserDetailsConfiguration(
    @SerializedName("refreshInterval")
    val refreshInterval: Int?,
    @SerializedName("enhancedKycId")
    val enhancedKycId: Int?
) : Serializable
