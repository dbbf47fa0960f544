/*
 * Carries the text and navigation target of a responsible-gaming notice; every field is nullable,
 * so a missing JSON key gives null.
 */
package com.pritebex.ballysports.models.data.compliance

import com.google.gson.annotations.SerializedName

data class ResponsibleGamingConfig(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("hyperlinkText")
    val hyperlinkText: String?,
    @SerializedName("navigationPath")
    val navigationPath: String?
)
