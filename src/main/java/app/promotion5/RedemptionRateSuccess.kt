/*
 * CrateResult variant giving the redemption rate as text and as a number, plus the daily limit,
 * the amount redeemed today and the redeemable amount.
 */
package app.promotion5

data class RedemptionRateSuccess(
        val rate: String?,
        val redemptionRate: Double?,
        val dailyLimit: Long?,
        val redeemedToday: Long?,
        val redeemable: Long?
): CrateResult() {
    override fun toString(): String =
        "Success(rate=$rate, redemptionRate=$redemptionRate, dailyLimit=$dailyLimit, " +
            "redeemedToday=$redeemedToday, redeemable=$redeemable)"
}
