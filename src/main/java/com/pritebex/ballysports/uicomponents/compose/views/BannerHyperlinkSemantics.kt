package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Applies the same trait as BannerLayoutSemantics. As a stateless object, one instance serves
 * every composition.
 */
internal object BannerHyperlinkSemantics : (SemanticsPropertyReceiver) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        // Exposes the "Banner_layout" test tag that follows as a resource id for UI automation.
        semanticsScope.testTagsAsResourceId = true
    }
}
