/*
 * Gson model for a content entry's payload: plain text fields plus nested link, config, content,
 * game service and layout service objects.
 */
package com.pritebex.ballysports.casino.data.excite.model.config

import com.google.gson.annotations.SerializedName

/**
 * All eleven fields are nullable with null defaults, so an entry may carry any subset of keys and
 * callers must null-check before use.
 */
data class Data(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("promotionFilter")
    val promotionFilter: String? = null,
    @SerializedName("promotionIdentifier")
    val promotionIdentifier: String? = null,
    @SerializedName("link")
    val link: DataLink? = null,
    @SerializedName("segmentation")
    val segmentation: List<String>? = null,
    @SerializedName("config")
    val config: DataConfig? = null,
    @SerializedName("contentConfig")
    val contentConfig: DataContentConfig? = null,
    @SerializedName("gameServiceConfig")
    val gameServiceConfig: GameServiceConfig? = null,
    @SerializedName("layoutServiceConfig")
    val layoutServiceConfig: LayoutServiceConfig? = null,
)
