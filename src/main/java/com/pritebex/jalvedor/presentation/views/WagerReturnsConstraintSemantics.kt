package com.pritebex.jalvedor.presentation.views

import W0.m_2
import androidx.constraintlayout.compose.k_2
import p1.s_2

class WagerReturnsConstraintSemantics(
    val constraintState: k_2,
) : (m_2) -> Unit {

    /**
     * Passes the captured constraint state along with each semantics receiver.
     */
    override fun invoke(semantics: m_2) {
        s_2.a(semantics, constraintState)
    }
}
