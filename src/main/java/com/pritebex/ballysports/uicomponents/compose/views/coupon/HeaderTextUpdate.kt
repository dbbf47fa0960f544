package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import text.TextModel

class HeaderTextUpdate(
        private val textModel: TextModel?,
        private val isHighlighted: Boolean,
        private val changedFlags: Int,
        private val changedFlags2: Int
        ) : @Composable () -> Unit {
        /**
         * The Int parameter is unused. The first flag word has its lowest bit set, and the second
         * is forwarded unchanged.
         */
        @Composable
        override fun invoke() {

            HeaderText(
                textModel,
                isHighlighted
            )
        }
    }
