/*
 * Splits the sports bottom navigation tabs into two lists, one under the kambi key and one under
 * bespoke.
 */
package com.pritebex.ballysports.models.data.configuration.bottomnavigation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Either list is null when its key is absent.
 */
data class SportsBottomNavigationConfiguration(
    @SerializedName("kambi")
    val kambi: List<BottomNavigationTab>?,
    @SerializedName("bespoke")
    val bespoke: List<BottomNavigationTab>?,
) : Serializable
