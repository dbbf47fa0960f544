/*
 * Binds one bet and an odds format and forwards them to ReceiptCouponCard each time this
 * composable function object is invoked.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import coupon2.BetData

internal class ReceiptCouponCardComposable(
    private val item: BetData,
    private val oddsFormat: OddsFormatOptions
) : @Composable () -> Unit {    @Composable override fun invoke() {
        ReceiptCouponCard(item, oddsFormat)
    }
}
