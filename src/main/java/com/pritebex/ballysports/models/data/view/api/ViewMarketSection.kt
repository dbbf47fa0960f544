/*
 * Section holding a list of active category group integers beside the nested category groups, both
 * nullable.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

data class ViewMarketSection(
	@SerializedName("activeCategoryGroups") val activeCategoryGroups: List<Int>? = null,
	@SerializedName("marketCategoryGroups") val marketCategoryGroups: List<ViewMarketCategoryGroup>? = null
)
