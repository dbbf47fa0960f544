package com.pritebex.ballysports.uicomponents.compose.layouts

import W0.l_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds no state, so one shared object serves every semantics call.
 */
internal object OutOfStateLayoutSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        l_2.a(semantic)
    }
}
