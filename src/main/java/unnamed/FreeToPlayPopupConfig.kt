/*
 * Holds the free-to-play popup settings mapped from JSON by the serialized names; FreeToPlay holds
 * one under its "popupConfig" key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so readers must handle absent values,
 * popupEnabled included.
 */
data class FreeToPlayPopupConfig(
    /**
     * Enables or disables the popup.
     */
    @SerializedName("popupEnabled")
    val popupEnabled: Boolean? = null,
    /**
     * Logo URL of the popup.
     */
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("titleWin")
    val titleWin: String? = null,
    @SerializedName("messageWin")
    val messageWin: String? = null,
    @SerializedName("titleEarnPick")
    val titleEarnPick: String? = null,
    @SerializedName("messageEarnPick")
    val messageEarnPick: String? = null
)
