/*
 * Lays out the receipt screen as a column of header, bet body and buttons. Callbacks come from
 * BetReceiptInput and the values shown come from BetReceiptState.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.presentation.views.betreceipt.BetReceiptHeader
import app.bet.receipt.BetReceiptInput
import app.elrevia.BetReceiptState

internal class BetReceiptScreenContent(
    private val state: BetReceiptInput,
    private val details: BetReceiptState,
    private val oddsFormat: OddsFormatOptions
) : @Composable () -> Unit {        // We maximize the height of the coupon area, and then based on how big the header and buttons are, we limit the scrollable area.
    @Composable override fun invoke() {
        // Caps the column at 95% of the screen height in dp, so an 800dp screen gives 760dp.
        val maxHeight = (LocalConfiguration.current.screenHeightDp * 0.95f).dp
        Column(
            modifier = Modifier
                .heightIn(max = maxHeight)
        ) {

            BetReceiptHeader(
                onReAddSelections = state.onReAddSelections,
                onClose = state.onClose,
                title = details.title,
                totalWager = details.totalWager,
                totalReturn = details.totalReturn
            )

            // A weight of 1 with fill false lets the body use only the height left after the
            // header and buttons are measured. When the bets overflow, the body shrinks and the
            // buttons stay inside the column.
            BetReceiptBody(
                modifier = Modifier.weight(1f, fill = false),
                bets = details.coupons,
                oddsFormat = oddsFormat,
                onClick = state.onCheckApprovalStatus
            )

            // Receives the whole input object, while the header gets only single callbacks.
            BetReceiptButtons(
                state = state,
            )
        }
    }
}
