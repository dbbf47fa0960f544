/*
 * Forwards each invocation unchanged to the wrapped onDismiss callback.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

internal class ConfirmRedemptionOnDismiss(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() = onDismiss()
}
