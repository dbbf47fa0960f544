package com.pritebex.ballysports.uicomponents.compose.components.markets

import W0.k_2
import W0.m_2

internal object MarketCardHeaderSemantics : (m_2) -> Unit {
    override fun invoke(scope: m_2) {
        // Kept distinct from the Market_card tag so that the header and the card can be told
        // apart.
        k_2.h(scope, "Market_card_header")
    }
}
