package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import text.TextModel

class HeaderTextUpdate(
        private val textModel: TextModel?,
        private val isHighlighted: Boolean,
        private val changedFlags: Int,
        private val changedFlags2: Int
        ) : (Composer, Int) -> Unit {
        /**
         * The Int parameter is unused. The first flag word has its lowest bit set, and the second
         * is forwarded unchanged.
         */
        override fun invoke(p1: Composer, p2: Int) {
            val changedFlags = updateChangedFlags(changedFlags or 1)

            HeaderText(
                textModel,
                isHighlighted,
                p1,
                changedFlags,
                changedFlags2
            )
        }
    }
