/*
 * Composable body for an animated receipt sheet: it reads the current receipt state and, when
 * there is one, renders BetReceiptScreen with the odds format and five button actions. Each action
 * wraps the same view model and visibility flag, so any button both reports its action and hides
 * the sheet.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.viewmodels.JalvedorReceiptViewModel
import com.pritebex.jalvedor.presentation.screens.BetReceiptScreen
import app.elrevia.BetReceiptState
import app.bet.receipt.BetReceiptInput

internal class BetReceiptSheetContent(
    private val betState: State<BetReceiptState?>,
    private val oddsFormat: State<OddsFormatOptions>,
    private val viewModel: JalvedorReceiptViewModel,
    private val visibleState: MutableState<Boolean>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Reading betState.value here subscribes this composable to it, so a new or cleared
        // receipt state recomposes the sheet.
        val receiptState = betState.value
        // A null receipt state renders nothing.
        if (receiptState != null) BetReceiptScreen(
            state = receiptState,
            input = BetReceiptInput(
                onReAddSelections = BetReceiptReAddSelectionsAction(viewModel, visibleState),
                onClose = BetReceiptCloseAction(viewModel, visibleState),
                onViewEvtaVio = BetReceiptViewEvtaVioAction(viewModel, visibleState),
                onDone = BetReceiptDoneAction(viewModel, visibleState),
                onCheckApprovalStatus = BetReceiptCheckStatusAction(viewModel, visibleState)
            ),
            oddsFormat = oddsFormat.value
        )
    }
}
