/*
 * Wraps the id string found under a participant's sys key.
 */
package com.pritebex.ballysports.models.data.participants

import com.google.gson.annotations.SerializedName

data class ParticipantSys(
        @SerializedName("id") val id: String?
)
