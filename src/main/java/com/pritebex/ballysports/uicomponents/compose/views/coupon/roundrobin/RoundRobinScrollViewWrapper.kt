/*
 * Keeps a pager, its pager state and the selected page, and draws RoundRobinScrollView with these
 * unchanged values when Content is composed.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import coupon2.RoundRobinPager

internal class RoundRobinScrollViewWrapper(
    private val roundRobinPager : RoundRobinPager,
    private val pagerState : PagerState,
    private val selectedPage : Int
) {

    @Composable
    fun Content() = RoundRobinScrollView(roundRobinPager, pagerState, selectedPage)
}
