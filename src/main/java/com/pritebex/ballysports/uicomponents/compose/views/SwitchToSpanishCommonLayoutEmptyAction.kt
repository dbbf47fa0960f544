/*
 * Shared no-op action: invoking it does nothing and returns Unit.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal object SwitchToSpanishCommonLayoutEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
