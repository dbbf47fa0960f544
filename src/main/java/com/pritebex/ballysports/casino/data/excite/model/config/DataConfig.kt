/*
 * Gson model for a content entry's config block, holding country, destiny, jurisdiction and flag
 * values.
 */
package com.pritebex.ballysports.casino.data.excite.model.config

import com.google.gson.annotations.SerializedName

/**
 * Unlike Data, every field here is non-null; onlyPopular comes as a string, while testMode and
 * blockUnfunded are booleans.
 */
data class DataConfig(
    @SerializedName("country")
    val country: String,
    @SerializedName("destiny")
    val destiny: String,
    @SerializedName("testMode")
    val testMode: Boolean,
    @SerializedName("onlyPopular")
    val onlyPopular: String,
    @SerializedName("jurisdiction")
    val jurisdiction: String,
    @SerializedName("blockUnfunded")
    val blockUnfunded: Boolean,
)
