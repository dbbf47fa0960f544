/*
 * Carousel header text, background and overlay flag, read by Gson from JSON.
 */
package com.pritebex.ballysports.models.data.configuration.view.api.promotion

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both header texts come as a literal string and a separate key string; backgroundColor is a list
 * of strings, and each field is null when its key is missing.
 */
data class Carousel(
    @SerializedName("headerTitle") val headerTitle: String?,
    @SerializedName("headerLinkText") val headerLinkText: String?,
    @SerializedName("headerTitleKey") val headerTitleKey: String?,
    @SerializedName("headerLinkTextKey") val headerLinkTextKey: String?,
    @SerializedName("backgroundType") val backgroundType: String?,
    @SerializedName("backgroundColor") val backgroundColor: List<String>?,
    @SerializedName("showOverlayText") val showOverlayText: Boolean?
) : Serializable
