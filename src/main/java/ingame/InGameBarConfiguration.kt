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
)
