/*
 * A shared zero-argument callback for the portrait menu that does nothing.
 */
package com.pritebex.ballysports.casino.presentation.ingamemenu.components

internal object PortraitNoOpLambda : Function0<Unit> {
    override fun invoke() {} // no-op
}
