package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import semantics.SemanticsScope

/**
 * Applies the screen's semantics to the node this is attached to: its test tags are exposed as
 * resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class RegistrationWithIdCardLayoutSemantics : (SemanticsScope) -> Unit {
    override fun invoke(semanticsScope: SemanticsScope) {
        semanticsScope.testTagsAsResourceId = true
    }
}
