/*
 * A stateless singleton that sets a test tag on a semantics receiver, so UI tests can find the
 * market card header skeleton.
 */
package com.pritebex.ballysports.lobbies.presentation.view.skeleton

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.functions.Function1

/**
 * Semantics block tagging the market card header skeleton.
 */
internal object MarketCardHeaderSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Tests must match this exact string, including case.
        receiver.testTag = "Market_card_header"
    }
}
