/*
 * Draws one numbered, clickable item of the round-robin pager strip and highlights it when its
 * number matches selectedPage. Tapping the item does two things: it sets the shared current-page
 * counter and it scrolls the pager on the given coroutine scope.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import coupon2.RoundRobinPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RoundRobinScrollPage(
    private val selectedPage: Int,
    private val pagerState: PagerState,
    private val roundRobinPager: RoundRobinPager,
    private val scope: CoroutineScope
) {
    @Composable
    fun PagerScope.Content(page: Int) {
        // The label and the counter are 1-based while page is zero-based, so page 0 shows "1".
        val pageIndex = page + 1

        ModifierUtils.clickable(
            Modifier
                .padding(AppSpacing.pagerItemPadding)
                .size(AppSpacing.pagerItemSize)
        ) {
            // Stores the 1-based number, the same value that is compared against selectedPage
            // below.
            roundRobinPager.currentPage.value = pageIndex
            // Scrolls to the zero-based page with an offset of minus half a page.
            scope.launch { pagerState.scrollToPage(page = page, pageOffsetFraction = -0.5F) }
        }.then(
            if (pageIndex == selectedPage) Modifier
                .background(
                    color = ColorPalette.pagerItemSelectedBackground,
                    shape = RoundedCornerShape(AppSpacing.pagerItemCornerRadius)
                )
            else Modifier
        ).let {
            Box(
                modifier = it,
                contentAlignment = Alignment.Center,
            ) {
                ComposeTextUtils.textDefault(
                    pageIndex.toString(), style = if (pageIndex == selectedPage) {
                        ComposeTextStyles.pagerLabelSelected
                    } else ComposeTextStyles.pagerLabelDefault
                )
            }
        }
    }
}
