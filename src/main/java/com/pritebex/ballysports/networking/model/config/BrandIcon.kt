/*
 * Gson model for the footer's brand icon, wrapping one optional image object.
 */
package com.pritebex.ballysports.networking.model.config

import com.google.gson.annotations.SerializedName

data class BrandIcon(

    @SerializedName("mimetixImage") val mimetixImage: MimetixImage? = null,

)
