/*
 * Picks a callback from an expanded flag fixed at construction: collapsed calls onExpand, expanded
 * calls onCollapse.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

internal class ConverterButtonExpandToggle(
    private val expanded: Boolean,
    private val onExpand: () -> Unit,
    private val onCollapse: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!expanded) {
            onExpand()
        } else {
            onCollapse()
        }
    }
}
