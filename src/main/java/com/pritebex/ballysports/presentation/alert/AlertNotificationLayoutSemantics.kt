package com.pritebex.ballysports.presentation.alert

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Holds no state, and every call marks the receiver's test tags as resource ids (as
 * AlertNotificationLayout's semantics block does).
 */
internal object AlertNotificationLayoutSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
