/*
 * Reads the bet state at tap time, not at construction, so the check always uses the flow's latest
 * value.
 */
package com.pritebex.jalvedor.presentation.screens

import com.pritebex.jalvedor.domain.viewmodels.JalvedorViewModel
import bottomsheetstates.JalvedorBottomSheetState as BetslipBottomSheetState
import bottomsheetstates.QuickJalvedorState as QuickBetslipState

// Runs the chevron-down action only while the quick jalvedor allows it.
internal class QuickJalvedorChevronAction(
    private val targetState: BetslipBottomSheetState,
    private val viewModel: JalvedorViewModel,
) : () -> Unit {
    override fun invoke() {
        // For any state other than QuickBetslipState, this cast throws ClassCastException on the
        // first tap.
        val s = targetState as QuickBetslipState
        if (s.controller.jalvedorController.betStateFlow.value.isInteractionEnabled) viewModel.onChevronDown()
    }
}
