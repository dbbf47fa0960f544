/*
 * Sets testTagsAsResourceId on the semantics scope, so test tags below it are exposed as resource
 * ids to Android UI testing tools.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import semantics.SemanticsScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId

internal object AlertDialogLayoutSemantics : Function1<SemanticsScope, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(p1: SemanticsScope) {
        p1.testTagsAsResourceId = true
    }
}
