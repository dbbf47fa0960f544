package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import app.dialog2.CouponHeaderText

class HeaderTextUpdate(
        private val textModel: CouponHeaderText?,
        private val isHighlighted: Boolean,
        private val changedFlags: Int,
        private val changedFlags2: Int
        ) : @Composable () -> Unit {
        /**
         * Replays HeaderText with the captured arguments; the flag words are kept but no longer
         * passed.
         */
        @Composable
        override fun invoke() {

            HeaderText(
                textModel,
                isHighlighted
            )
        }
    }
