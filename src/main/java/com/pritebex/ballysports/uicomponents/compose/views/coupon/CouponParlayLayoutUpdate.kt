/*
 * Stores a parlay's legs, odds format, bet type and leg-selection callback, and draws
 * CouponParlayLayout from them each time it is invoked as a composable.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import coupon2.BetSelection

/**
 * All fields are read-only, so a changed leg list or callback needs a new instance.
 */
class CouponParlayLayoutUpdate(
        private val legs: List<BetSelection>,
        private val oddsFormat: OddsFormatOptions,
        private val betType: DomainBetType,
        private val onSelect: (BetSelection) -> Unit,
        private val changedFlags: Int,
        private val changedFlags2: Int
        ) : @Composable () -> Unit {
        /**
         * Replays CouponParlayLayout with the captured arguments; the flag words are kept but
         * no longer passed.
         */
        @Composable
        override fun invoke() {
            // onSelect is passed on as is; this class never calls it itself.
            CouponParlayLayout(
                legs,
                oddsFormat,
                betType,
                onSelect
            )
        }
}
