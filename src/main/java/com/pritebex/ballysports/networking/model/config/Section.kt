/*
 * One footer link or icon entry read by Gson, with optional title, url, image and segmentation
 * strings.
 */
package com.pritebex.ballysports.networking.model.config

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("mimetixImage") val mimetixImage: MimetixImage? = null,
    @SerializedName("segmentation") val segmentation: List<String>? = null,
)
