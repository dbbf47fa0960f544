/*
 * Provides one shared, stateless semantics block that turns on testTagsAsResourceId for the node
 * it is applied to.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.functions.Function1

internal object ParticipantScoreViewSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The opt-in is required because this semantics property is experimental.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
