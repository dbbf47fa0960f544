/*
 * Draws CouponWagerView again with a captured status, amount text and potential text when invoked;
 * status may be null and is forwarded as is, and the single flag integer is unused.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.enums.coupon.BetStatus

class CouponWagerViewUpdate(
        private val status: BetStatus?,
        private val amountText: String,
        private val potentialText: String,
        private val changedFlags: Int
        ) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            CouponWagerView(
                status,
                amountText,
                potentialText
            )
        }
}
