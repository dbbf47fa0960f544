package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import notification.NavigationCommand

class BetApprovalNotificationLayoutUpdate(
    private val modifier: Modifier,
    private val approvalState: NavigationCommand,
    private val onClose: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : @Composable () -> Unit {
    /**
     * Replays the call with the captured arguments; the flag words are kept but no longer
     * passed.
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
