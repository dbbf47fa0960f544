/*
 * Holds nullable auth settings from JSON; phoneNumberRegex stays a plain String, not a compiled
 * Regex.
 */
package com.pritebex.ballysports.models.data.configuration.config.api.auth

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AuthConfiguration(
    @SerializedName("refreshInterval")
    val refreshInterval: Int?,

    @SerializedName("phoneNumberRegex")
    val phoneNumberRegex: String?
) : Serializable
