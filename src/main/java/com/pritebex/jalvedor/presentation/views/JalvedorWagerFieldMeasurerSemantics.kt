package com.pritebex.jalvedor.presentation.views

import W0.m_2
import androidx.constraintlayout.compose.k_2
import p1.s_2

/**
 * Passes each receiver, together with the captured measurer, to s_2.a.
 */
class JalvedorWagerFieldMeasurerSemantics(private val measurer: k_2) : Function1<m_2, Unit> {
    override operator fun invoke(receiver: m_2) {
        s_2.a(receiver, measurer)
    }
}
