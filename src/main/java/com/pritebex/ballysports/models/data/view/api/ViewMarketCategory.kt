/*
 * Gson model of one market category: its id, display and English names, sort order, active-markets
 * flag and nested market mappings, all nullable.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

data class ViewMarketCategory(
	@SerializedName("id") val id: String? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("englishName") val englishName: String? = null,
	@SerializedName("sortOrder") val sortOrder: Int? = null,
	@SerializedName("hasActiveMarkets") val hasActiveMarkets: Boolean? = null,
	@SerializedName("marketMappings") val marketMappings: List<ViewMarketMappings>? = null
)
