/*
 * Holds the fallback participant logo, which Gson reads from the JSON key "fallback_icon".
 */
package com.pritebex.ballysports.models.data

import com.pritebex.ballysports.models.data.participants.ParticipantLogo
import com.google.gson.annotations.SerializedName

data class FallbackIconData(
    @SerializedName("fallback_icon")
    val fallbackIcon: ParticipantLogo
)
