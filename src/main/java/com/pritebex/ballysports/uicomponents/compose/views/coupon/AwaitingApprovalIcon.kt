/*
 * Paints the pending-approval drawable at a fixed 18 dp, tinted with the palette's
 * approval-pending colour; AwaitingApprovalBadge draws it inside its container.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.typography.ColorPalette

internal object AwaitingApprovalIcon : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The content description and test tag are fixed strings, so accessibility services and UI
        // tests find this icon the same way wherever it is placed.
        Icon(
            painter = painterResource(2131231467),
            contentDescription = "Coupon awaiting approval icon",
            modifier = Modifier
                .size(18.dp)
                .testTag("Coupon_awaiting_approval_icon"),
            tint = ColorPalette.approvalPendingColor
        )
    }
}
