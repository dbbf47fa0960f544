/*
 * Gson root for sports settings: a UIConfig under ui, and a LeagueConfig for each string key under
 * leagueConfigurations.
 */
package com.pritebex.ballysports.models.data.configuration.sports

import com.google.gson.annotations.SerializedName

data class SportsConfigData(
    @SerializedName("ui") val uiConfig: UIConfig,

    @SerializedName("leagueConfigurations") val leagueConfig: Map<String, LeagueConfig>
)
