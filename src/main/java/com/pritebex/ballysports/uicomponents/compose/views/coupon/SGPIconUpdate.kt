/*
 * Invoking it as a composable draws SGPIcon; the stored changedFlags value is never read.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
class SGPIconUpdate(
        private val changedFlags: Int
        ) : @Composable () -> Unit {

        @Composable
        override fun invoke() {
            SGPIcon()
        }
}
