/*
 * Composable lambda drawing a one-dp horizontal divider, colored approvalPendingColor while the
 * item's betStatus is WAITING_FOR_APPROVAL and defaultColor for every other status.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.typography.ColorPalette
import coupon2.PritebexCouponCardData
import com.pritebex.ballysports.models.enums.coupon.BetStatus

internal class PritebexCouponCardStatusDivider(
    private val item: PritebexCouponCardData,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HorizontalDivider(
            thickness = 1.dp,
            color = if (item.betStatus == BetStatus.WAITING_FOR_APPROVAL) ColorPalette.approvalPendingColor else ColorPalette.defaultColor
        )
    }
}
