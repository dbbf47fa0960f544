package com.pritebex.ballysports.uicomponents.compose.views

import W0.l_2
import W0.m_2

/**
 * This is a stateless singleton, so every caller shares one instance. It only forwards the scope
 * to l_2.a.
 */
internal object PritebexSessionReminderDialogSemanticsLambda : Function1<m_2, Unit> {

    override fun invoke(scope: m_2) {
        l_2.a(scope)
    }
}
