/*
 * Click handler for a pager tab: if the tab is marked selected, it launches a coroutine in the
 * given scope that runs onClick and then moves the pager to the tab's page.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class TabViewClick(
    private val selected: Boolean,
    private val scope: CoroutineScope,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val pagerState: PagerState,
    private val page: Int
) : () -> Unit {
    override fun invoke() {
        // When selected is false the click does nothing, and onClick is not called either.
        if (selected) {
            scope.launch {
                onClick()

                if (enabled) {
                    pagerState.animateScrollToPage(page)
                } else {
                    // When enabled is false the pager jumps straight to the page with a zero
                    // offset instead of animating.
                    pagerState.scrollToPage(page, 0f)
                }
            }
        }
    }
}
