/*
 * Holds optional display settings for the daily free games section as read by Gson, with every
 * field nullable and defaulting to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DailyFreeGames(
    @SerializedName("backgroundUrl")
    val backgroundUrl: String? = null,
    @SerializedName("headerLogoUrl")
    val headerLogoUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("rowSize")
    val rowSize: Int? = null,
)
