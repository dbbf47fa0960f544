package app.promotion

import rewards.PromotionRewardManager

/**
 * Holds a reference to the [PromotionRewardManager].
 */
class PromotionRewardHolder(
    private val promotionRewardManager: PromotionRewardManager
)
