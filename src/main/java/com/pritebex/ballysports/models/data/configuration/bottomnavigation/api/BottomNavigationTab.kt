/*
 * Describes one bottom navigation tab parsed by Gson: its labels, icon sources and the Navigation
 * target it opens.
 */
package com.pritebex.ballysports.models.data.configuration.bottomnavigation.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any key missing from the JSON leaves its field null, which the nullable types allow; the null
 * default for shouldApplyColorFilter gives Kotlin callers the same result when they omit it.
 */
data class BottomNavigationTab(
    @SerializedName("name")
    val name: String?,
    @SerializedName("nameKey")
    val nameKey: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("filledIconUrl")
    val filledIconUrl: String?,
    @SerializedName("iconName")
    val iconName: String?,
    @SerializedName("navigation")
    val navigation: Navigation?,
    @SerializedName("shouldApplyColorFilter")
    val shouldApplyColorFilter: Boolean? = null,
) : Serializable
