package app.promotion

import com.pritebex.ballysports.promotion.domain.managers.PromotionRewardManager

/**
 * Holds a reference to the [PromotionRewardManager].
 */
class PromotionRewardHolder(
    internal val promotionRewardManager: PromotionRewardManager
)
