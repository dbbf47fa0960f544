package com.pritebex.ballysports.helpers.models.enums

/** Where a promotion card comes from: a Braze content card or the CMS promotions content. */
enum class PromotionCardType {
    BRAZE_PROMOTION_CARD,
    PROMOTION_CONTENT_CARD
}
