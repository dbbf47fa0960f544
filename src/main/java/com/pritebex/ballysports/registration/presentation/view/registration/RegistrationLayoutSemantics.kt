/*
 * Sets testTagsAsResourceId on the semantics receiver, so test tags under the node it modifies can
 * be found as resource IDs.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Opt-in is required because testTagsAsResourceId is marked experimental in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
class RegistrationLayoutSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.testTagsAsResourceId = true
    }
}
