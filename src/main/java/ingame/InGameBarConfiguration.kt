package ingame

/**
 * Texts and state for the in-game bar. The logo URL, included bonus and rewards may be null.
 */
data class InGameBarConfiguration(
    val isAvailable: Boolean,
    val complianceLogoUrl: String?,
    val balance: String,
    val includedBonus: String?,
    val rewards: String?,
    val rewardsIconContentDescription: String,
    val depositText: String,
    val navigationIconContentDescription: String,
    val complianceLogoContentDescription: String,
    val closeGameText: String
) {
    /** The bar's buttons work while the game is not busy. */
    val isEnabled get() = isAvailable

    /** The bonus included in the balance, under it on the balance button. */
    val secondaryBalance get() = includedBonus

    /** The balance button opens the deposit page. */
    val balanceButtonContentDescription get() = depositText
}
