/*
 * Optional extra promotion details, all kept as nullable strings, so dates and amounts arrive
 * unparsed and any may be missing.
 */
package promotion2

data class PromotionExtraDetails(
    val campaignStartDate: String?,
    val campaignEndDate: String?,
    val campaignExpiryDate: String?,
    val loyaltyPoints: String?,
    val freeSpins: String?,
    val rewardType: String?,
    val rewardValue: String?,
    val rewardCurrencySymbol: String?,
    val rewardsStartDate: String?,
    val rewardsEndDate: String?,
    val tickets: String?,
    val wagerAmount: String?
)
