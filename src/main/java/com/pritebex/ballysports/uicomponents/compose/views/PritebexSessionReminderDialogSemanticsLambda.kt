/*
 * Stateless semantics block, shared as one object, that sets `testTagsAsResourceId`. This exposes
 * Compose test tags in the subtree it is applied to as view resource ids.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object PritebexSessionReminderDialogSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * The opt-in is required because testTagsAsResourceId is marked experimental in Compose UI.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.testTagsAsResourceId = true
    }
}
