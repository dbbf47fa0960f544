/*
 * Gson model that pairs a content title with an integer filter value.
 */
package com.pritebex.ballysports.casino.data.excite.model.config

import com.google.gson.annotations.SerializedName

data class DataContentConfig(
    @SerializedName("title")
    val title: String,
    @SerializedName("filter")
    val filter: Int,
)
