/*
 * Gson-mapped colour settings: a list of background strings plus a single border colour string and
 * text colour string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RouletteColourType(
    @SerializedName("background")
    val background: List<String>,
    @SerializedName("borderColor")
    val borderColor: String,
    @SerializedName("text")
    val text: String,
)
