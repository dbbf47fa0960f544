package com.pritebex.ballysports.promotion.presentation.promotions

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import app.layout.TabItem
import app.promotion2.PromotionCard as PromotionCardModel
import app.promotion5.BallyBucksScreenInput
import app.promotion5.PromotionHomeUIState

/**
 * One page of the tabbed promotions screen: the page content
 * (PromotionLayoutPagesContent) chooses it from the runtime type of its tab: the sports and casino
 * tabs list their promotions (only the locale of the UI state reaches the list screen), the loyalty
 * tab shows the rewards screen (rewards/RewardsLayouts.kt) from the UI state and ballyBucksInput;
 * any other tab renders nothing.
 */
@Composable
internal fun PagerScope.PromotionTabScreenContent(
    tab: TabItem,
    promotionHomeUIState: PromotionHomeUIState,
    isLoading: Boolean,
    promotions: List<PromotionCardModel>,
    footer: @Composable () -> Unit,
    onHomeButtonClick: () -> Unit,
    onPromotionClick: (PromotionCardModel) -> Unit,
    ballyBucksInput: BallyBucksScreenInput,
) {
    PromotionLayoutPagesContent(
        promotionHomeUIState, ballyBucksInput, isLoading, promotions, footer, onHomeButtonClick, onPromotionClick,
    )(this, tab)
}
