/*
 * Captures the eight arguments of a CouponHeaderView call and replays them when invoked as a
 * composable, so the header is drawn again with the same inputs. The two odds values may be null
 * and are forwarded unchanged.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.uicomponents.enums.CouponHeaderType
import app.domain.model2.DomainPresentationOdds
import coupon2.CouponSelectionDetails

/**
 * changedFlags and changedFlags2 are stored with the other arguments, but invoke never reads them.
 */
class CouponHeaderViewUpdate(
        private val headerText: String,
        private val headerModel: CouponSelectionDetails,
        private val leftValue: DomainPresentationOdds?,
        private val rightValue: DomainPresentationOdds?,
        private val oddsFormat: OddsFormatOptions,
        private val betType: DomainBetType,
        private val headerType: CouponHeaderType,
        private val isHighlighted: Boolean,
        private val changedFlags: Int,
        private val changedFlags2: Int
        ) : @Composable () -> Unit {

        /**
         * Arguments are passed in the captured order.
         */
        @Composable
        override fun invoke() {
            // Nothing is recomputed here: every field is a read-only val, so a header with
            // different values needs a new instance.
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
