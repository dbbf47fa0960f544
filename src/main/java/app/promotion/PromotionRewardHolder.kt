package app.promotion

import rewards.PromotionRewardManager

/**
 * Holds a reference to the [PromotionRewardManager].
 */
class PromotionRewardHolder(
    internal val promotionRewardManager: PromotionRewardManager
)
