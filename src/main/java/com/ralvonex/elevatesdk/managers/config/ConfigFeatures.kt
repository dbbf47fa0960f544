/*
 * Feature switches read from the JSON keys middleName and promoCode, both defaulting to false.
 */
package com.ralvonex.elevatesdk.managers.config

import com.google.gson.annotations.SerializedName

data class ConfigFeatures(
    @SerializedName("middleName") val middleName: Boolean = false,
    @SerializedName("promoCode") val promoCode: Boolean = false
)
