package com.pritebex.ballysports.presentation.alert

import W0.l_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds no state, and every call forwards the receiver to l_2.a.
 */
internal object AlertNotificationLayoutSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        l_2.a(receiver)
    }
}
