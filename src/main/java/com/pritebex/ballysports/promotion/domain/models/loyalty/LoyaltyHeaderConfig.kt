package com.pritebex.ballysports.promotion.domain.models.loyalty

/**
 * The loyalty header configuration PromotionsViewModel reads (`configState.value?.footer`): whether
 * the loyalty points are shown in the promotions header, and the path of their icon (appended to the
 * image base URL).
 */
data class LoyaltyHeaderConfig(val footer: LoyaltyPointsFooterConfig?)

data class LoyaltyPointsFooterConfig(
    val icon: String?,
    val displayLoyaltyPoints: Boolean?,
) {
    /** An unset flag hides the points. */
    fun shouldDisplayLoyaltyPoints(): Boolean = displayLoyaltyPoints == true
}
