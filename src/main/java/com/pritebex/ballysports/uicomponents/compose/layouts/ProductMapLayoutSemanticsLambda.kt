/*
 * Sets testTagsAsResourceId, which exposes testTag values such as "ProductMap_image" as resource
 * ids so tests driving the app from outside Compose can find them.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
internal object ProductMapLayoutSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
        semanticsReceiver.testTagsAsResourceId = true
    }
}
