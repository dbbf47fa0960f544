/*
 * Gson model for an image: JSON name fills title, transformBaseUrl fills image.
 */
package com.pritebex.ballysports.networking.model.config

import com.google.gson.annotations.SerializedName

data class MimetixImage(

    @SerializedName("name") val title: String? = null,
    @SerializedName("transformBaseUrl") val image: String? = null,

    )
