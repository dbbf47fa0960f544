package unnamed

import com.google.gson.annotations.SerializedName

data class FreeToPlay(
    /*
     * Whether free-to-play is enabled.
     */
    @SerializedName("enabled")
    val enabled: Boolean,

    /*
     * Player's currency.
     */
    @SerializedName("currency")
    val currency: String?,

    /*
     * Background image URL.
     */
    @SerializedName("backgroundUrl")
    val backgroundUrl: String?,

    /*
     * Header logo image URL.
     */
    @SerializedName("headerLogoUrl")
    val headerLogoUrl: String?,

    /*
     * Winning Picks logo image URL.
     */
    @SerializedName("winningPicksLogoUrl")
    val winningPicksLogoUrl: String?,

    /*
     * Star logo image URL.
     */
    @SerializedName("starLogoUrl")
    val starLogoUrl: String?,


    /*
     * Game background image URL.
     */
    @SerializedName("gameBackgroundUrl")
    val gameBackgroundUrl: String?,

    /*
     * Game header logo image URL.
     */
    @SerializedName("gameHeaderLogoUrl")
    val gameHeaderLogoUrl: String?,

    /*
     * Bottom background image URL.
     */
    @SerializedName("bottomBackgroundUrl")
    val bottomBackgroundUrl: String?,

    /*
     * Daily Picks logo image URL.
     */
    @SerializedName("dailyPicksLogoUrl")
    val dailyPicksLogoUrl: String?,

    /*
     * Optional, nullable row size; null if not provided.
     */
    @SerializedName("rowSize")
    val rowSize: Int? = null,

    /*
     * Optional, nullable list of checklist days; empty if not provided.
     */
    @SerializedName("checklistDays")
    val checklistDays: List<String>? = listOf(),

    /*
     * List of recommended games.
     */
    @SerializedName("recommendedGames")
    val recommendedGames: List<String>?,

    /*
     * Popup configuration.
     */
    @SerializedName("popupConfig")
    val freeToPlayPopupConfig: FreeToPlayPopupConfig? = null
)
