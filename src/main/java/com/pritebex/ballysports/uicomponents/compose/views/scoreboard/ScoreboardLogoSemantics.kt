/*
 * Supplies a reusable semantics block that turns on testTagsAsResourceId, so test tags in that
 * subtree are exposed as resource IDs to UI automation.
 */
package com.pritebex.ballysports.uicomponents.compose.views.scoreboard

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ScoreboardLogoSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The property is experimental Compose UI API, so this opt-in is required for the code to
     * compile.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.testTagsAsResourceId = true
    }
}
