/*
 * An action that does nothing when invoked, for callers that require a callback.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

internal object RoundRobinTableNoOp : () -> Unit {
    override fun invoke() {
    }
}
