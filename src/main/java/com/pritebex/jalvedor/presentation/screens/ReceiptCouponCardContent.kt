/*
 * Renders one bet's selections by passing the bet type, the bet and the odds format straight to
 * CouponSelectionsView when invoked. The bet type may be null and is passed through as is.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.compose.components.coupon.CouponSelectionsView
import coupon2.BetData

internal class ReceiptCouponCardContent(
    private val betType: DomainBetType?,
    private val item: BetData,
    private val oddsFormat: OddsFormatOptions
) : @Composable () -> Unit {    @Composable override fun invoke() {
        CouponSelectionsView(betType, item, oddsFormat)
    }
}
