/*
 * Groups the nullable carousel, home and reward-bucks parts of one promotion.
 */
package app.domain.promotion

data class DomainPromotion(
    val carousel: DomainCarousel?,
    val home: DomainHome?,
    val rewardBucks: DomainRewardBucks?,
)
