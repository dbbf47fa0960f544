/*
 * Holds one content block of a view as Gson parses it from JSON, nesting tab groups, data items
 * and an icon. A missing key leaves its property null, and tabsGroup reads the plural key
 * tabsGroups.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

/**
 * Only sys has no default, so Kotlin code that builds this class must pass it, even as null.
 */
data class ViewContent(
    @SerializedName("sys") val sys: Sys?,
    @SerializedName("componentType") val componentType: String? = null,
    @SerializedName("tabsGroups") val tabsGroup: List<ViewTabGroup>? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("segmentation") val segmentation: List<String>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val data: List<ViewContentData>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon") val icon: ViewMimetixImage? = null,
    @SerializedName("backgroundImage") val backgroundImage: String? = null,
    @SerializedName("showSwitcher") val showSwitcher: Boolean? = null,
)
