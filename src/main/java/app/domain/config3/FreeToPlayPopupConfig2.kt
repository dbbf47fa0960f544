package app.domain.config3

/**
 * The daily-free-games popup settings; by default the popup is off and every text is null.
 */
data class FreeToPlayPopupConfig2(
    val enabled: Boolean = false,
    val logoUrl: String? = null,
    val titleWin: String? = null,
    val messageWin: String? = null,
    val titleEarnPick: String? = null,
    val messageEarnPick: String? = null
)
