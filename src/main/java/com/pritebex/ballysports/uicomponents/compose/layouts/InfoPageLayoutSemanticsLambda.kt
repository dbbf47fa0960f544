/*
 * Sets a semantics scope to expose test tags as resource ids, which needs an opt-in to the
 * experimental Compose UI API.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import semantics.SemanticsScope

internal object InfoPageLayoutSemanticsLambda : (SemanticsScope) -> Unit {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(semantics: SemanticsScope) {
        semantics.testTagsAsResourceId = true
    }
}
