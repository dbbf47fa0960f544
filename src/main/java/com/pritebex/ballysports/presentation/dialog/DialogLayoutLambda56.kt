/*
 * Stateless singleton zero-argument callback whose invocation has no effect.
 */
package com.pritebex.ballysports.presentation.dialog

object DialogLayoutLambda56 : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
