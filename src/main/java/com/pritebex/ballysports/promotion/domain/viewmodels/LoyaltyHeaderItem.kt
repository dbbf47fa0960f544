package com.pritebex.ballysports.promotion.domain.viewmodels

/** The loyalty points shown in the promotions header, with the full URL of their icon. */
data class LoyaltyHeaderItem(
    val loyaltyPoints: String,
    val iconUrl: String,
)
