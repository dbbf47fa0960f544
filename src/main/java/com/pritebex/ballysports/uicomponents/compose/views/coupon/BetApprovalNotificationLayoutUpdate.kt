package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import approval.BetApprovalState

class BetApprovalNotificationLayoutUpdate(
    private val modifier: Modifier,
    private val approvalState: BetApprovalState,
    private val onClose: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : @Composable () -> Unit {
    /**
     * Replays the call with the captured arguments and ignores the Int parameter. The first flag
     * word gets its lowest bit set, and the second passes through unchanged.
     */
    @Composable
    override fun invoke() {

        BetApprovalNotificationLayout(
            modifier,
            approvalState,
            onClose
        )
    }
}
