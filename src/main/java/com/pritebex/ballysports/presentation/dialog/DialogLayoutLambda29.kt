/*
 * An empty zero-argument callback; each invocation has no effect.
 */
package com.pritebex.ballysports.presentation.dialog

private object DialogLayoutLambda29 : Function0<Unit> {

    override operator fun invoke() { }
}
