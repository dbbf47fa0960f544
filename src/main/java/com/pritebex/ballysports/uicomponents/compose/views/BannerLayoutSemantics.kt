package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Stateless object, so every composition passes the same instance to withSemantics.
 */
internal object BannerLayoutSemantics : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        // Exposes the "Banner_layout" test tag that follows as a resource id for UI automation.
        semanticsScope.testTagsAsResourceId = true
    }
}
