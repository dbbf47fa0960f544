/*
 * A zero-argument callback whose invoke body is empty, so calls do nothing.
 */
package com.pritebex.ballysports.presentation.dialog

private object DialogLayoutLambda32 : Function0<Unit> {

    override operator fun invoke() { }
}
