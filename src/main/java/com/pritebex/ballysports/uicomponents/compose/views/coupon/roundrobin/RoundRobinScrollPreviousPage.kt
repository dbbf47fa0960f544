/*
 * Handles the backward step of the round-robin pager: it lowers the shared current-page counter,
 * never below 1, then scrolls the pager.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.foundation.pager.PagerState
import coupon2.RoundRobinPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RoundRobinScrollPreviousPage(
    private val pageIndex: Int,
    private val pagerState: PagerState,
    private val roundRobinPager: RoundRobinPager,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        roundRobinPager.currentPage.run {
            if (value != 1) value--
        }

        // The target is two less than the stored index, so a pageIndex of 3 scrolls to page 1. The
        // scroll runs even when the counter is not lowered.
        scope.launch { pagerState.scrollToPage(pageIndex - 2) }
    }
}
