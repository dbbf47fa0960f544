package com.pritebex.jalvedor.domain.viewmodels

import analytics.events.TapOtherElement
import com.pritebex.jalvedor.presentation.models.actions.buttons.BetReceiptAction

/**
 * Every action dismisses the receipt first; only SHOW_DETAILS and RE_ADD are tracked.
 */
internal suspend fun JalvedorReceiptViewModel.handleActionBody(action: BetReceiptAction) {
    when (action) {
        BetReceiptAction.CLOSE -> {
            dismissReceipt()
        }

        BetReceiptAction.GOT_IT -> {
            dismissReceipt()
        }

        BetReceiptAction.SHOW_DETAILS -> {
            analyticsTracker.track(TapOtherElement(action.name))
            dismissReceipt()

            // Open the My Bets tab
            bottomNavigationContract.selectSection(
                section = "sports_my_bets",
                true,
            )
        }

        BetReceiptAction.PLACE_ANOTHER_BET -> {
            dismissReceipt()
            // Open the My Bets tab
            bottomNavigationContract.selectSection(
                section = "sports_my_bets",
                true,
            )
        }

        BetReceiptAction.RE_ADD -> {
            analyticsTracker.track(TapOtherElement(action.name))
            // Read before dismissReceipt() so the bets on this receipt are captured; null when the
            // mediator holds no data.
            val placedSelections = mediator.data.value?.list?.flatMap { it.bets }
            dismissReceipt()
            reAddSelectionsManager.reAddSelections(placedSelections)
        }
    }
}
