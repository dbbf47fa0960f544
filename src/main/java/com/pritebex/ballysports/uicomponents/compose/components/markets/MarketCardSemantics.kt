package com.pritebex.ballysports.uicomponents.compose.components.markets

import W0.k_2
import W0.m_2

internal object MarketCardSemantics : (m_2) -> Unit {
    override fun invoke(scope: m_2) {
        // This tag string marks the whole market card, not its header.
        k_2.h(scope, "Market_card")
    }
}
