/*
 * Groups market categories under one id; an absent JSON key leaves that field null.
 */
package com.pritebex.ballysports.models.data.view.api

import com.google.gson.annotations.SerializedName

data class ViewMarketCategoryGroup(
	@SerializedName("id") val id: String? = null,
	@SerializedName("marketCategories") val marketCategories: List<ViewMarketCategory>? = null
)
