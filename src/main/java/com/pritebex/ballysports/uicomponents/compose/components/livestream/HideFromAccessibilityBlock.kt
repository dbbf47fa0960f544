package com.pritebex.ballysports.uicomponents.compose.components.livestream

import W0.l_2
import W0.m_2

/**
 * Holds no state, so one shared instance serves every caller. It passes the scope to l_2.a
 * unchanged.
 */
private object HideFromAccessibilityBlock : (m_2) -> Unit {
    override operator fun invoke(semanticsScope: m_2) {
        l_2.a(semanticsScope)
    }
}
