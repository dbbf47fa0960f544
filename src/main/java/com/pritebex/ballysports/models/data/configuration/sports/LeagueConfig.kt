/*
 * Gson model holding one league's flag, read from the JSON key majorLeague.
 */
package com.pritebex.ballysports.models.data.configuration.sports

import com.google.gson.annotations.SerializedName

data class LeagueConfig(
    @SerializedName("majorLeague") val isMajorLeague: Boolean
)
