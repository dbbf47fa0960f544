package com.pritebex.ballysports.uicomponents.compose.views.coupon

import o0.W_2

internal class RoundRobinDropDownViewLambda1_1_1_1(
    private val expanded: W_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Each click flips the state, so two clicks restore it.
        expanded.value = !expanded.value
    }
}
