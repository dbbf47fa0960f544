/*
 * Holds the bottom navigation configuration that Gson maps from JSON: casino tabs as one list,
 * sports tabs in a nested object.
 */
package com.pritebex.ballysports.models.data.configuration.bottomnavigation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Either section is null when its key is absent from the JSON.
 */
data class BottomNavigationConfiguration(
    @SerializedName("casino")
    val casino: List<BottomNavigationTab>?,
    @SerializedName("sports")
    val sports: SportsBottomNavigationConfiguration?,
) : Serializable
