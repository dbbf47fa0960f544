/*
 * Renders OptOutButtonLayout with a captured label and click handler when invoked as composable
 * content. The label becomes the button text.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable

/**
 * Opt-out button content.
 */
private class OptOutButtonContent(
    private val label: String,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OptOutButtonLayout(optOutButtonText = label, onOptOutClick = onClick)
    }
}
