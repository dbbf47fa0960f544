/*
 * Keeps a modifier and a BetReceiptInput and passes both to BetReceiptButtons whenever this
 * composable function object is invoked.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bet.receipt.BetReceiptInput

internal class BetReceiptButtonsComposable(
    private val modifier: Modifier,
    private val state: BetReceiptInput
) : @Composable () -> Unit {    @Composable override fun invoke() {
        BetReceiptButtons(modifier, state)
    }
}
