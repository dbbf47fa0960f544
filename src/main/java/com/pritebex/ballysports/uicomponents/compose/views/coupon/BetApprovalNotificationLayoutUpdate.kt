package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import approval.BetApprovalState

class BetApprovalNotificationLayoutUpdate(
    private val modifier: Modifier,
    private val approvalState: BetApprovalState,
    private val onClose: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {
    /**
     * Replays the call with the captured arguments and ignores the Int parameter. The first flag
     * word gets its lowest bit set, and the second passes through unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val changedFlags = updateChangedFlags(changedFlags or 1)

        BetApprovalNotificationLayout(
            modifier,
            approvalState,
            onClose,
            p1,
            changedFlags,
            this.changedFlags2
        )
    }
}
