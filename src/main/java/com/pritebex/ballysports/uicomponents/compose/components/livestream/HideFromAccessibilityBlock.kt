/*
 * Semantics block that sets testTagsAsResourceId on its receiver, so test tags are exposed as
 * resource ids.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object HideFromAccessibilityBlock : (SemanticsPropertyReceiver) -> Unit {
    /**
     * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override operator fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.testTagsAsResourceId = true
    }
}
