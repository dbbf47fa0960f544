/*
 * Calls onClick only when the captured expanded flag is true; when it is false, the invocation
 * does nothing.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

// -- ConverterButtonLayout click/state handlers --

internal class ConverterButtonExpandedClick(
    private val expanded: Boolean,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (expanded) {
            onClick()
        }
    }
}
