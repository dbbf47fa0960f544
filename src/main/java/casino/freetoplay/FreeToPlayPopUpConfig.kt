/*
 * Holds pop-up settings whose logo URL and message texts may be null, while the remaining fields
 * are always required.
 */
package casino.freetoplay

data class FreeToPlayPopUpConfig(
    val popupEnabled: Boolean,
    val logoUrl: String?,
    val messageWin: String?,
    val titleEarnPick: String?,
    val messageEarnPick: String?,
    val freeToPlayLogoContentDescription: String,
    val dfgPopupCloseButtonText: String
)
