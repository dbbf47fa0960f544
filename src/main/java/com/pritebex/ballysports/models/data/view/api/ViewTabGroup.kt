/*
 * Holds a tab group as read by Gson, with each field matched to its JSON key by @SerializedName
 * and left null when that key is missing.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

data class ViewTabGroup(
    @SerializedName("showTabGroupName") val showTabGroupName: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("tabItems") val tabItems: List<ViewTab>? = null,
    @SerializedName("segmentation") val segmentation: List<String>? = null,
    @SerializedName("hasFixturesWithLiveMarkets") val hasFixturesWithLiveMarkets: Boolean? = null
)
