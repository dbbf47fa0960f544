/*
 * Semantics block that turns on testTagsAsResourceId, so test tags such as the body and footer
 * tags are exposed as resource ids to UI Automator tests.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object OutOfStateLayoutSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The opt-in is required because testTagsAsResourceId is marked as an experimental API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantic: SemanticsPropertyReceiver) {
        semantic.testTagsAsResourceId = true
    }
}
