package com.pritebex.jalvedor.presentation.models.actions.overask

import overaskactions.OverAskAction

/** Buttons of the full over-ask sheet: open / dismiss the cancel dialog, close the offer, place the over-ask. */
enum class FullOverAskAction : OverAskAction {
    SHOW_DIALOG,
    DISMISS_DIALOG,
    CLOSE,
    PLACE_OVER_ASK
}
