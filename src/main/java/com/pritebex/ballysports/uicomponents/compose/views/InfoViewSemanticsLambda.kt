package com.pritebex.ballysports.uicomponents.compose.views

import W0.l_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.functions.Function1

/**
 * This is a stateless singleton, so one shared instance serves every call.
 */
internal object InfoViewSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        l_2.a(receiver)
    }
}
