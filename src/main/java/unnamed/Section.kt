/*
 * Gson-mapped page section with a required type string and config, and an optional sectionClass
 * and contentConfig.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("type")
    val type: String,
    @SerializedName("sectionClass")
    val sectionClass: String?,
    @SerializedName("contentConfig")
    val contentConfig: ContentConfig?,
    @SerializedName("config")
    val config: Config,
)
