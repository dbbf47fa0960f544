package com.pritebex.ballysports.promotion.domain.models.enums

/** Layout of the promotions screen; [value] is the config screenType. */
enum class PromotionScreenType(val value: String) {
    PLAIN_VIEW("plainView"),
    TABBED_VIEW("tabbedView")
}
