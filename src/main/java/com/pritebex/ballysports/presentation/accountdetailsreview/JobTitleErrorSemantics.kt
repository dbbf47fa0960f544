/*
 * Semantics lambda that hands the scope to LoadingStates.markError; as an object, every use shares
 * one instance.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import semantics.LoadingStates
import semantics.SemanticsScope

internal object JobTitleErrorSemantics : (SemanticsScope) -> Unit {
    override fun invoke(semanticsScope: SemanticsScope) {
        LoadingStates.markError(semanticsScope)
    }
}
