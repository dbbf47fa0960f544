/*
 * Gson model for layout service settings: a header list plus category, platform and site name
 * strings.
 */
package com.pritebex.ballysports.casino.data.excite.model.config

import com.google.gson.annotations.SerializedName

/**
 * siteName is read from the all-lowercase JSON key "sitename".
 */
data class LayoutServiceConfig(
    @SerializedName("headers")
    val headers: List<Header>,
    @SerializedName("category")
    val category: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("sitename")
    val siteName: String,
)
