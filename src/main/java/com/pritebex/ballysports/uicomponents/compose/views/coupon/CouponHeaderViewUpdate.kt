package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.enums.CouponHeaderType
import coupon.CouponHeaderModel
import values.HeaderValue

/**
 * Holds every argument of one CouponHeaderView call so that it can be invoked again later with the
 * same values and flags.
 */
class CouponHeaderViewUpdate(
        private val headerText: String,
        private val headerModel: CouponHeaderModel?,
        private val leftValue: HeaderValue,
        private val rightValue: HeaderValue,
        private val oddsFormat: OddsFormatOptions?,
        private val betType: DomainBetType,
        private val headerType: CouponHeaderType,
        private val isHighlighted: Boolean,
        private val changedFlags: Int,
        private val changedFlags2: Int
        ) : @Composable () -> Unit {

        /**
         * The incoming Int is ignored. Arguments are passed in the captured order, and only the
         * first flag word is ORed with 1 before updateChangedFlags.
         */
        @Composable
        override fun invoke() {
            CouponHeaderView(
                headerText,
                headerModel,
                leftValue,
                rightValue,
                oddsFormat,
                betType,
                headerType,
                isHighlighted
            )
        }
}
