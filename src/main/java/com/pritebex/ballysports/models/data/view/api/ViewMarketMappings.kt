/*
 * Leaf of the market tree: one mapping with a specifier id, an integer type and a sort order.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

data class ViewMarketMappings(
	@SerializedName("specifierId") val specifierId: String? = null,
	@SerializedName("type") val type: Int? = null,
	@SerializedName("sortOrder") val sortOrder: Int? = null
)
