package unnamed

import com.google.gson.annotations.SerializedName

/**
 * This class defines configuration for game info section of the app.
 */
data class GameInfo(
    /**
     * Enable/Disable bottom sheet rendering for game info.
     */
    @SerializedName("showAsBottomSheet")
    val showAsBottomSheet: Boolean? = false,

    /**
     * Show RTP and Volatility.
     */
    @SerializedName("showRtpVolatility")
    val showRtpVolatility: Boolean? = null
) {
}
