package com.pritebex.ballysports.uicomponents.compose.layouts

import semantics.LoadingStates
import semantics.SemanticsScope

/**
 * Stateless semantics block that applies LoadingStates semantics to whatever scope it receives.
 */
internal object InfoPageLayoutSemanticsLambda : (SemanticsScope) -> Unit {
    override fun invoke(semantics: SemanticsScope): Unit = LoadingStates.applySemantics(
        semantics,
    )
}
