package com.pritebex.ballysports.login.presentation.view.forgotpassword

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import semantics.SemanticsScope

/**
 * Holds no state; each invocation exposes the layout's test tags as resource ids on the given
 * scope.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal object ForgotPasswordLayoutSemantics : (SemanticsScope) -> Unit {
    override fun invoke(p1: SemanticsScope) {
        p1.testTagsAsResourceId = true
    }
}
