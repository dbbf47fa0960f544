package com.pritebex.ballysports.login.presentation.view.forgotpassword

import semantics.LoadingStates
import semantics.SemanticsScope

/**
 * Holds no state; each invocation only applies LoadingStates to the given scope.
 */
internal object ForgotPasswordLayoutSemantics : (SemanticsScope) -> Unit {
    override fun invoke(p1: SemanticsScope) {
        LoadingStates.applyTo(p1)
    }
}
