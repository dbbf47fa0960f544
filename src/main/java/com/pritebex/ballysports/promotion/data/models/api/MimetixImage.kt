/*
 * Gson model for an image reference: name, source, a base URL for transformations, and height and
 * width kept as strings instead of numbers.
 */
package com.pritebex.ballysports.promotion.data.models.api

import com.google.gson.annotations.SerializedName

data class MimetixImage(
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "src")
    val src: String?,
    @SerializedName(value = "transformBaseUrl")
    val transformBaseUrl: String?,
    @SerializedName(value = "height")
    val height: String?,
    @SerializedName(value = "width")
    val width: String?
)
