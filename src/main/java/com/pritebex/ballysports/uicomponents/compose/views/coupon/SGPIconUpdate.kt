package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SGPIconUpdate(
        private val changedFlags: Int
        ) : (Composer, Int) -> Unit {

        /**
         * There is only one flag word here; its lowest bit is set, and the Int argument is
         * ignored.
         */
        override fun invoke(p1: Composer, p2: Int) {
            SGPIcon(
                p1,
                updateChangedFlags(changedFlags or 1)
            )
        }
}
