/*
 * Turns each receipt button action into its effect. CLOSE and DONE only dismiss the receipt.
 * VIEW_MY_BETS and CHECK_STATUS dismiss it and then select the "sports_my_bets" section of the
 * bottom navigation. RE_ADD_SELECTIONS collects bets from the mediator, dismisses the receipt, and
 * passes those bets to reAddSelectionsManager.
 */
package com.pritebex.jalvedor.domain.viewmodels

import analytics.events.TapOtherElement
import com.pritebex.jalvedor.presentation.models.actions.buttons.BetReceiptAction

/**
 * Every action dismisses the receipt first; only VIEW_MY_BETS and RE_ADD_SELECTIONS are tracked.
 */
internal suspend fun JalvedorReceiptViewModel.handleActionBody(action: BetReceiptAction) {
    when (action) {
        BetReceiptAction.CLOSE -> {
            dismissReceipt()
        }

        BetReceiptAction.DONE -> {
            dismissReceipt()
        }

        BetReceiptAction.VIEW_MY_BETS -> {
            crashlyticsLogger.logLog(TapOtherElement(action.name))
            dismissReceipt()

            // Open the My Bets tab
            bottomNavigationContract.selectSection(
                sectionKey = "sports_my_bets",
                true,
            )
        }

        BetReceiptAction.CHECK_STATUS -> {
            dismissReceipt()
            // Open the My Bets tab
            bottomNavigationContract.selectSection(
                sectionKey = "sports_my_bets",
                true,
            )
        }

        BetReceiptAction.RE_ADD_SELECTIONS -> {
            crashlyticsLogger.logLog(TapOtherElement(action.name))
            // This list holds every bet of every coupon in the mediator's current data. It is read
            // before dismissReceipt runs, and it is null when the mediator holds no data.
            val placedSelections = mediator.data.value?.list?.flatMap { it.bets }
            dismissReceipt()
            reAddSelectionsManager.reAddSelections(placedSelections)
        }
    }
}
