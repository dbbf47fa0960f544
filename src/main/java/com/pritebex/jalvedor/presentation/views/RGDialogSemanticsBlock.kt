package com.pritebex.jalvedor.presentation.views

import W0.l_2
import W0.m_2

/**
 * Holds no state, so this one instance serves every dialog surface that uses it.
 */
internal object RGDialogSemanticsBlock : (m_2) -> Unit {
    override fun invoke(scope: m_2) {
        l_2.a(scope)
    }
}
