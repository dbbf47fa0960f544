/*
 * Gson model for a page section identified by key and path, holding two nullable component lists
 * for its top and primary content.
 */
package com.pritebex.ballysports.promotion.data.models.api

import com.google.gson.annotations.SerializedName

data class Sections(
    @SerializedName(value = "key")
    val key: String?,
    @SerializedName(value = "path")
    val path: String?,
    @SerializedName(value = "topContent")
    val topContent: List<Component>?,
    @SerializedName(value = "primaryContent")
    val primaryContent: List<Component>?
)
