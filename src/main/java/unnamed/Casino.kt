package unnamed

import com.google.gson.annotations.SerializedName

/** The casino section of casino.json: the lobby views, extra category ids and the brand name. */
data class Casino(
    @SerializedName("viewSections") val viewSections: List<ViewSection>,
    @SerializedName("allowedCategoryIdList") val allowedCategoryIdList: List<Int>?,
    @SerializedName("brandName") val brandName: String?,
)
