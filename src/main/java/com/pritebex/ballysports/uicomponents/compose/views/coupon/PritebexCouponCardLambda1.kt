package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.d_2
import app.typography.ColorPalette
import coupon2.PritebexCouponCardData
import com.pritebex.ballysports.models.enums.coupon.BetStatus
import o0.g_2

internal class PritebexCouponCardLambda1(
    private val item: PritebexCouponCardData,
) : (g_2, Int) -> Unit {
    override fun invoke(composer: g_2, changed: Int) {
        // When nothing changed and the composer reports it can skip, the previous output is kept
        // and nothing is redrawn.
        if ((changed and 0xb) == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            // Bets waiting for approval get the approval-pending colour. Every other status uses
            // the default colour.
            androidx.compose.material3.b_2.e(
                1,
                48,
                1,
                if (item.betStatus == BetStatus.WAITING_FOR_APPROVAL) ColorPalette.approvalPendingColor else ColorPalette.defaultColor,
                composer,
                null
            )
        }
    }
}
