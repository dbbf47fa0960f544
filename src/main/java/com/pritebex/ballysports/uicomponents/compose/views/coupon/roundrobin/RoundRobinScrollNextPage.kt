/*
 * Handles the forward step of the round-robin pager: it raises the shared current-page counter,
 * capped at the number of page chunks, then scrolls the pager to the stored index.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.foundation.pager.PagerState
import coupon2.RoundRobinPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RoundRobinScrollNextPage(
    private val pageIndex: Int,
    private val pagerState: PagerState,
    private val roundRobinPager: RoundRobinPager,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        roundRobinPager.currentPage.run {
            if (value < roundRobinPager.pageChunks.value.size) value++
        }
        // The scroll runs even when the counter is already at its cap.
        scope.launch { pagerState.scrollToPage(pageIndex) }
    }
}
