/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.pritebex.ballysports.presentation.dialog

private object DialogLayoutLambda28 : Function0<Unit> {

    override operator fun invoke() { }
}
