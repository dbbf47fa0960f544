/*
 * One footer language entry read by Gson; absent JSON keys leave fields null.
 */
package com.pritebex.ballysports.networking.model.config

import com.google.gson.annotations.SerializedName

data class FooterLanguageConfig(

    @SerializedName("language") val language: String? = null,
    @SerializedName("languageCode") val languageCode: String? = null,


)
