/*
 * A no-op function object that ignores every call to invoke.
 */
package com.pritebex.ballysports.presentation.dialog

private object DialogLayoutLambda31 : Function0<Unit> {

    override operator fun invoke() { }
}
