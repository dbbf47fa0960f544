/*
 * Bundles the free-to-play screen settings into one value: accessibility descriptions and display
 * texts next to the enabled flag, currency, image URLs, row size, checklist days and the nested
 * pop-up settings.
 */
package casino.freetoplay

/**
 * Only areAnimationsEnabled has a default, false, so every other field must be supplied.
 */
data class CasinoDomainFreeToPlayConfiguration(
    val tickIconContentDescription: String,
    val crossIconContentDescription: String,
    val nextPicksText: String,
    val dailyPicksLogoContentDescription: String,
    val winPrizesText: String,
    val playNowText: String,
    val freeToPlayLogoContentDescription: String,
    val bonusGameText: String,
    val enabled: Boolean,
    val currency: String,
    val backgroundUrl: String,
    val headerLogoUrl: String,
    val winningPicksLogoUrl: String,
    val starLogoUrl: String,
    val gameBackgroundUrl: String,
    val gameHeaderLogoUrl: String,
    val bottomBackgroundUrl: String,
    val dailyPicksLogoUrl: String,
    val rowSize : Int,
    val checklistDays : List<String>,
    val areAnimationsEnabled: Boolean = false,
    val freeToPlayPopUpConfig: FreeToPlayPopUpConfig,
)
