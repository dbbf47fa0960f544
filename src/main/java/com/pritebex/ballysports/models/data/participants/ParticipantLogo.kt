/*
 * Logo entry of a participant config; the JSON key src is exposed as url.
 */
package com.pritebex.ballysports.models.data.participants

import com.google.gson.annotations.SerializedName

data class ParticipantLogo(
        @SerializedName("src") val url: String?,
        @SerializedName("description") val description: String?
)
