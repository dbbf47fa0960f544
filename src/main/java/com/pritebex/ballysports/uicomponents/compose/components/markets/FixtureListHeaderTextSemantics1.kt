package com.pritebex.ballysports.uicomponents.compose.components.markets

import W0.k_2
import W0.m_2

internal object FixtureListHeaderTextSemantics1 : (m_2) -> Unit {
    override fun invoke(scope: m_2) {
        // Uses the same string as FixtureListHeaderTextSemantics2, so change both together.
        k_2.h(scope, "Event_list_group_header_text")
    }
}
