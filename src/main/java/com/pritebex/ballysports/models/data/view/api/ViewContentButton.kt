/*
 * Describes one button parsed by Gson: title, url, image and segmentation list, each null when its
 * key is absent.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

data class ViewContentButton(
    @SerializedName("title") val title: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("segmentation") val segmentation: List<String>? = null,
)
