/*
 * Holds the arguments of one CashoutErrorBanner call. When invoked as a composable, it calls
 * CashoutErrorBanner again with the same modifier, error and close callback, while the two flag
 * integers are stored but never passed on.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error.resource.ResourceError

class CashoutErrorBannerUpdate(
        private val modifier: Modifier,
        private val cashoutError: ResourceError,
        private val onClose: () -> Unit,
        private val changedFlags: Int,
        private val changedFlags2: Int
        ) : @Composable () -> Unit {

        @Composable
        override fun invoke() {
            CashoutErrorBanner(
                modifier,
                cashoutError,
                onClose
            )
        }
}
