/*
 * No-op callback object for places that need a non-null () -> Unit; calling it does nothing.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
