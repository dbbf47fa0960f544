package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import W0.l_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds no state, so one shared instance can be passed as the semantics block.
 */
internal object ScoreboardLogoSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        l_2.a(semanticsPropertyReceiver)
    }
}
