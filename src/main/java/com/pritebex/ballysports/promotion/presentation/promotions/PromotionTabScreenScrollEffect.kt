package com.pritebex.ballysports.promotion.presentation.promotions

import androidx.compose.foundation.pager.PagerState
import com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PromotionTabScreenScrollEffect constructor(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val controller: PromotionTabController
) {

    // Runs as the effect's block, but launches in [scope] rather than in the effect's own scope.
    suspend operator fun invoke(effectScope: CoroutineScope) {
        // Returns as soon as the coroutine starts, without waiting for the scroll to finish.
        // effectScope is never used.
        scope.launch {
            // The index is read when the coroutine runs, not when the effect is created.
            val index = controller.selectedTabIndex
            pagerState.animateScrollToPage(index)
        }
    }

}
