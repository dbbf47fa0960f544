/*
 * A single shared semantics block for the login header.
 */
package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
internal object LoginHeaderSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets testTagsAsResourceId to true, which exposes this subtree's Compose test tags as
        // resource IDs to UI Automator tests.
        receiver.testTagsAsResourceId = true
    }
}
