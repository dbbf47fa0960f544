package com.pritebex.ballysports.uicomponents.compose.components.livestream

import semantics.SemanticsRules
import semantics.SemanticsScope

/**
 * Shared stateless block; every call applies the same SemanticsRules to the scope it receives.
 */
internal object BoxedCountDownSemantics : (SemanticsScope) -> Unit {
    override fun invoke(receiver: SemanticsScope) {
        SemanticsRules.applyTo(receiver)
    }
}
