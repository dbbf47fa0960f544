package app.promotion5

/** Result of reading the loyalty redemption rate: [RedemptionRateSuccess] or [LoyaltyError]. */
abstract class CrateResult
