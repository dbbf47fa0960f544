/*
 * Wraps an opt-out click handler and calls it unchanged on each invoke.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

/**
 * Opt-out button onClick callback.
 */
private class OptOutButtonClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
