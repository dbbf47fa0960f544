/*
 * Gson model for a sections object: a key, a path, and the top and primary content lists.
 */
package com.pritebex.ballysports.casino.data.excite.model.config

import com.google.gson.annotations.SerializedName

/**
 * primaryContent entries are parsed as Content, whose fields are all optional.
 */
data class Sections(
    @SerializedName("key")
    val key: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("topContent")
    val topContent: List<TopContent>,
    @SerializedName("primaryContent")
    val primaryContent: List<Content>,
)
