/*
 * Gson model of a content block from config JSON, giving its component kind, its type and a list
 * of its data items.
 */
package com.pritebex.ballysports.casino.data.excite.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON stays null.
 */
data class TopContent (
    @SerializedName("componentType") val componentType: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val data: List<Data>? = null
)
