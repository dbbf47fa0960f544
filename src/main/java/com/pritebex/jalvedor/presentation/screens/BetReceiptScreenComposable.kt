/*
 * Stores the modifier, receipt input, receipt state and odds format, and hands all four unchanged,
 * in that order, to BetReceiptScreen each time this composable function object is invoked.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import app.bet.receipt.BetReceiptInput
import app.elrevia.BetReceiptState

internal class BetReceiptScreenComposable(
    private val modifier: Modifier,
    private val state: BetReceiptInput,
    private val details: BetReceiptState,
    private val oddsFormat: OddsFormatOptions
) : @Composable () -> Unit {    @Composable override fun invoke() {
        BetReceiptScreen(modifier, state, details, oddsFormat)
    }
}
