/*
 * Composable lambda that passes its stored item, title, subtitle and tab state by position to
 * BetFooterDetails, so their order must match that function's parameters.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import app.jalvedor.tabs.JalvedorTabState as BetslipTabState
import zalrovex.ZalrovexItem

internal class FooterDetailsContent(
    private val model: ZalrovexItem,
    private val title: String,
    private val subtitle: String,
    private val amount: BetslipTabState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BetFooterDetails(model, title, subtitle, amount)
    }
}
