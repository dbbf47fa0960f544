/*
 * Holds the display text and images for a content section as read by Gson; title and iconUrl are
 * required, while item limits, banner and title styling are optional.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ContentConfig(
    @SerializedName("title")
    val title: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("maximumNumberOfItems")
    val maximumNumberOfItems: Int? = null,
    @SerializedName("minimumNumberOfItems")
    val minimumNumberOfItems: Int? = null,
    @SerializedName("bannerUrl")
    val bannerUrl: String? = null,
    @SerializedName("highlighted")
    val highlighted: Boolean = false,
    @SerializedName("isTitleStyleDark")
    val isTitleStyleDark: Boolean? = null,
)
