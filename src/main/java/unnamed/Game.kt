package unnamed

import com.google.gson.annotations.SerializedName

data class Game(

    /**
     * Game wrapper path
     */
    @SerializedName("gameWrapperPath")
    val gameWrapperPath: String? = null,


    /**
     * Flag to listen to game events.
     */
    @SerializedName("listenToGameEvents")
    val listenToGameEvents: Boolean? = null,

    /**
     * Compliance Icon path.
     */
    @SerializedName("complianceIconPath")
    val complianceIconPath: String? = null,

    /**
     * Show game title flag.
     */
    @SerializedName("showGameTitle")
    val showGameTitle: Boolean? = null,

    /**
     * Listen to Live Dealer updates.
     */
    @SerializedName("listenToZennoRioUpdates")
    val listenToZennoRioUpdates: Boolean? = null,

    /**
     * Flag to decide whether the recommended games popup is shown.
     */
    @SerializedName("shouldShowRecommendedGamesPopup")
    val shouldShowRecommendedGamesPopup: Boolean? = null,

    /**
     * Time to display the leaving game popup.
     */
    @SerializedName("timeToDisplayLeavingPopup")
    val timeToDisplayLeavingPopup: Long? = null
) {
}
