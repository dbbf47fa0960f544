package com.pritebex.ballysports.promotion.domain.models.enums

/** Which promotions content is loaded: the carousel (marquee), the promotions hub, or the casino menu cards. */
enum class ComponentType {
    MARQUEE,
    PROMOTIONS,
    PROMO_MENU_CARD
}
