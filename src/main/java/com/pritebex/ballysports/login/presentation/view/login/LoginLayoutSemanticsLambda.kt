package com.pritebex.ballysports.login.presentation.view.login

import W0.l_2
import W0.m_2

/**
 * Stateless singleton, so one instance serves every layout composition.
 */
internal object LoginLayoutSemanticsLambda : Function1<m_2, Unit> {
    override fun invoke(receiver: m_2) {
        l_2.a(receiver)
    }
}
