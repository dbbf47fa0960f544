package com.pritebex.jalvedor.presentation.views.sgpselection

import W0.m_2
import androidx.constraintlayout.compose.k_2
import p1.s_2

class AddMoreSelectionsRowSemantics(
    val constraintSet: k_2,
) : Function1<m_2, Unit> {
    /**
     * Passes each semantics receiver, together with the stored constraint set, to s_2.a.
     */
    override fun invoke(semantics: m_2) {
        s_2.a(semantics, constraintSet)
    }
}
