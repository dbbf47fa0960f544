/*
 * Redeemable loyalty balance with an optional redemption rate and image base URL.
 */
package app.promotion5

data class RedeemableLoyaltyData(
    val convertibleBalance:Long,
    val redemptionRate:Double?,
    val imageBaseUrl: String?
)
