package com.pritebex.jalvedor.presentation.models.actions.overask

import overaskactions.OverAskAction

/** Buttons of the fixed over-ask (approval status) layout: view My Bets, dismiss, re-add the selections. */
enum class FixedOverAskAction : OverAskAction {
    VIEW_MY_BETS,
    DISMISS,
    RE_ADD_SELECTIONS
}
