/*
 * Holds image metadata parsed from JSON: name, src, transform base URL, height, width, file size,
 * description and type.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a missing key simply leaves it unset.
 */
data class ViewMimetixImage(
    @SerializedName("name") val name: String? = null,
    @SerializedName("src") val src: String? = null,
    @SerializedName("transformBaseUrl") val transformBaseUrl: String? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("width") val width: Int? = null,
    @SerializedName("fileSize") val fileSize: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("type") val type: String? = null,
)
