/*
 * Semantics block that sets testTagsAsResourceId on its scope, so test tags below it are exposed
 * as resource ids to UI test tools.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import semantics.SemanticsScope

internal object SSNFormInputViewClearSemantics : Function1<SemanticsScope, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semanticsScope: SemanticsScope) {
        semanticsScope.testTagsAsResourceId = true
    }
}
