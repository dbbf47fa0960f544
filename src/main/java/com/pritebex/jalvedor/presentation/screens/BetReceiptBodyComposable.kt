/*
 * Holds a modifier, coupon list, odds format and click handler, and forwards them unchanged to
 * BetReceiptBody each time this composable function object is invoked.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import app.coupon.CouponData

internal class BetReceiptBodyComposable(
    private val modifier: Modifier,
    private val bets: List<CouponData>,
    private val oddsFormat: OddsFormatOptions,
    private val onClick: () -> Unit
) : @Composable () -> Unit {    @Composable override fun invoke() {
        BetReceiptBody(modifier, bets, oddsFormat, onClick)
    }
}
