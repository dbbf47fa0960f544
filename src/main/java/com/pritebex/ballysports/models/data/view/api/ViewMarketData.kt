/*
 * Market data root holding a group section and a competition section, either possibly null.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

data class ViewMarketData(
	@SerializedName("group") val group: ViewMarketSection? = null,
	@SerializedName("competition") val competition: ViewMarketSection? = null
)
