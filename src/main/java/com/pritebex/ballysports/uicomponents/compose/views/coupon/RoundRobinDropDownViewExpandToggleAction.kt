/*
 * Flips the shared expanded state on every call, so two calls restore the original value.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.MutableState

internal class RoundRobinDropDownViewExpandToggleAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
