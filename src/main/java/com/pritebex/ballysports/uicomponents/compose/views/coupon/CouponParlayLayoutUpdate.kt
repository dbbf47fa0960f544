package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import coupon.CouponLeg

/**
 * Captures the legs, the format, the bet type and the selection handler of one CouponParlayLayout
 * call, so it can be replayed with the same flags.
 */
class CouponParlayLayoutUpdate(
        private val legs: List<CouponLeg>,
        private val oddsFormat: OddsFormatOptions?,
        private val betType: DomainBetType,
        private val onSelect: (String) -> Unit?,
        private val changedFlags: Int,
        private val changedFlags2: Int
        ) : (Composer, Int) -> Unit {
        /**
         * Ignores the Int argument. Only the first flag word is ORed with 1 before
         * updateChangedFlags.
         */
        override fun invoke(p1: Composer, p2: Int) {
            val changedFlags = updateChangedFlags(changedFlags or 1)

            CouponParlayLayout(
                legs,
                oddsFormat,
                betType,
                onSelect,
                p1,
                changedFlags,
                changedFlags2
            )
        }
}
