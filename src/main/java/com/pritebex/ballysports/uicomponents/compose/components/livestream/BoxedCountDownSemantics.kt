/*
 * Semantics block that sets testTagsAsResourceId on its receiver, so the test tags beneath that
 * node can be matched as view resource IDs.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import semantics.SemanticsScope

internal object BoxedCountDownSemantics : (SemanticsScope) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(receiver: SemanticsScope) {
        receiver.testTagsAsResourceId = true
    }
}
