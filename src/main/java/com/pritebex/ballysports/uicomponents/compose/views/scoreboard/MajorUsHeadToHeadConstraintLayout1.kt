/*
 * Holds a layout-information object. When invoked with a scope, it hands that scope and the held
 * object to s_2.a and computes nothing itself.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.k_2
import kotlin.jvm.functions.Function1
import p1.s_2

class MajorUsHeadToHeadConstraintLayout1(
    private val layoutInfo: k_2
) : Function1<m_2, Unit> {
    override fun invoke(semanticsScope: m_2) {
        s_2.a(semanticsScope, layoutInfo)
    }
}
