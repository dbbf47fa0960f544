/*
 * Gson-mapped settings for one view, keyed by "view-key", with optional layout flags and images,
 * nested sections and an optional header.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a missing JSON key can leave even viewKey or sections
 * null.
 */
data class ViewSection (

	@SerializedName("view-key") val viewKey : String,
	@SerializedName("rowSize") val rowSize : Int?,
	@SerializedName("showCategoriesCarousel") val showCategoriesCarousel : Boolean?,
	@SerializedName("headerUrl") val headerUrl : String?,
	@SerializedName("showCategoryTitleBar") val showCategoryTitleBar : Boolean?,
	@SerializedName("backgroundUrl") val backgroundUrl : String?,
	@SerializedName("style") val style : String?,
	@SerializedName("sections") val sections : ArrayList<Section>,
	@SerializedName("showPromotionsCarousel") val showPromotionsCarousel : Boolean?,
	@SerializedName("viewHeader") val viewHeaderConfig: ViewHeaderConfig?
)
