package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.pritebex.ballysports.models.enums.coupon.BetStatus

class CouponWagerViewUpdate(
        private val status: BetStatus?,
        private val amountText: String,
        private val potentialText: String,
        private val changedFlags: Int
        ) : (Composer, Int) -> Unit {
        /**
         * Replays CouponWagerView with the captured status, which may be null. The Int argument is
         * ignored, and the lowest flag bit is set.
         */
        override fun invoke(p1: Composer, p2: Int) {
            CouponWagerView(
                status,
                amountText,
                potentialText,
                p1,
                updateChangedFlags(changedFlags or 1)
            )
        }
}
