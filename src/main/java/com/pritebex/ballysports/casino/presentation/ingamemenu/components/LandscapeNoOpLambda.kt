/*
 * A shared zero-argument callback for the landscape menu that does nothing.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

internal object LandscapeNoOpLambda : Function0<Unit> {
    override fun invoke() {} // no-op
}
