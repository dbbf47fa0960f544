/*
 * Keeps the modifier, leg, odds format and optional selection callback of one
 * CouponStraightBetItem call, and draws that item again with them when invoked. The two flag
 * integers are stored but unused.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import coupon2.BetSelection

class CouponStraightBetItemUpdate(
        private val modifier: Modifier,
        private val item: BetSelection,
        private val oddsFormat: OddsFormatOptions,
        private val onSelect: ((BetSelection) -> Unit)?,
        private val changedFlags: Int,
        private val changedFlags2: Int
        ) : @Composable () -> Unit {

        @Composable
        override fun invoke() {
            // A null onSelect is forwarded unchanged, not replaced with a no-op.
            CouponStraightBetItem(
                modifier,
                item,
                oddsFormat,
                onSelect
            )
        }
}
