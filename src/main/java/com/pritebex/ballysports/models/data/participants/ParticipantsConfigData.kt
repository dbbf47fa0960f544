/*
 * Reads the JSON data object as a map from string keys to ParticipantConfig entries.
 */
package com.pritebex.ballysports.models.data.participants

import com.google.gson.annotations.SerializedName

data class ParticipantsConfigData(
        @SerializedName("data") val participantsMap: Map<String, ParticipantConfig>
)
