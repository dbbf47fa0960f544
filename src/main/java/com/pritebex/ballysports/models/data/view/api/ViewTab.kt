/*
 * Gson model of one tab in a view, combining display data, a component list and market-filtering
 * settings. It nests other view types, including ViewImage from a separate package, and like the
 * other models here every field defaults to null.
 */
package com.pritebex.ballysports.models.data.view.api

import app.view2.ViewImage
import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check every field, booleans included, since an absent key stays null rather
 * than becoming false.
 */
data class ViewTab(
	@SerializedName("type") val type: ViewTabType? = null,
	@SerializedName("name") val name: String? = null,
	@SerializedName("image") val image: ViewImage? = null,
	@SerializedName("mimetixImage") val mimetixImage: ViewMimetixImage? = null,
	@SerializedName("path") val path: String? = null,
	@SerializedName("components") val components: List<ViewComponent>? = null,
	@SerializedName("statuses") val statuses: List<String>? = null,
	@SerializedName("showMarketSwitcher") val showMarketSwitcher: Boolean? = null,
	@SerializedName("marketCategoryEnglishNames") val marketCategoryEnglishNames: List<String>? = null,
	@SerializedName("segmentation") val segmentation: List<String>? = null,
	@SerializedName("marketDataLookup") val marketDataLookup: String? = null,
	@SerializedName("queryType") val queryType: ViewQueryType? = null,
	@SerializedName("groupedView") val groupedView: GroupedView? = null,
	@SerializedName("includeUnassignedMarketCategories") val includeUnassignedMarketCategories: Boolean? = null
)
