/*
 * Button handler that reports DONE to the receipt view model and then hides the receipt through
 * the shared MutableState.
 */
package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.MutableState
import com.pritebex.jalvedor.domain.viewmodels.JalvedorReceiptViewModel
import com.pritebex.jalvedor.presentation.models.actions.buttons.BetReceiptAction

internal class BetReceiptDoneAction(
    private val viewModel: JalvedorReceiptViewModel,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        viewModel.handleAction(BetReceiptAction.DONE)
        // Writing the MutableState makes Compose recompose whatever reads this flag.
        visibleState.value = false
    }
}
