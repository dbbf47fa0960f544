package com.pritebex.jalvedor.presentation.models.actions.buttons

/** The bet receipt's buttons, handed to JalvedorReceiptViewModel.handleAction. */
enum class BetReceiptAction {
    CLOSE,
    DONE,
    VIEW_MY_BETS,
    CHECK_STATUS,
    RE_ADD_SELECTIONS
}
