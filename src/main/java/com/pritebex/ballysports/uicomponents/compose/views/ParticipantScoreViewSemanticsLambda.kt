package com.pritebex.ballysports.uicomponents.compose.views

import W0.l_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.functions.Function1

/**
 * This is a singleton, so every call shares one instance with no captured state.
 */
internal object ParticipantScoreViewSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        l_2.a(receiver)
    }
}
