package com.pritebex.ballysports.uicomponents.compose.components.markets

import W0.k_2
import W0.m_2

internal object FixtureListHeaderSemantics : (m_2) -> Unit {
    override fun invoke(scope: m_2) {
        // This tag string must stay unique to the group header container.
        k_2.h(scope, "Event_list_group_header")
    }
}
