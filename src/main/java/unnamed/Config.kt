/*
 * Describes the layout settings of one content block as read from JSON through Gson; only
 * contentType is required, and every other field is nullable with a default of null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("categoryId")
    val categoryId: Int? = null,
    @SerializedName("rowSize")
    val rowSize: Int? = null,
    @SerializedName("colSize")
    val colSize: Int? = null,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("visibility")
    val visibility: String? = null,
    @SerializedName("carouselType")
    val carouselType: String? = null,
    @SerializedName("shouldBeInCategories")
    val shouldBeInCategories: Boolean? = null,
)
