/*
 * Keyed view section carrying three separate lists of ViewContent for top, primary and
 * primary-empty slots; Gson leaves absent lists null, not empty.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

data class ViewSections(
	@SerializedName("key") val key: String? = null,
	@SerializedName("topContent") val topContent: List<ViewContent>? = null,
	@SerializedName("primaryContent") val primaryContent: List<ViewContent>? = null,
	@SerializedName("primaryEmptyContent") val primaryEmptyContent: List<ViewContent>? = null
)
