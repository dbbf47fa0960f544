package com.pritebex.ballysports.promotion.presentation.promotions

import androidx.compose.runtime.Composable
import androidx.compose.foundation.pager.PagerScope as PagerContentScope
import app.promotion5.BallyBucksScreenInput
import app.promotion2.PromotionCard
import app.layout.TabItem
import app.promotion5.PromotionHomeUIState
import com.pritebex.ballysports.promotion.presentation.promotions.rewards.BallyBucksScreen
import promotiontabs.CasinoTab
import promotiontabs.SportsTab as PassingRule
import promotiontabs.PromotionTab
import promotiontabs.LoyaltyTab as RewardsTab
import kotlin.jvm.internal.Lambda

/**
 * Chooses a page's screen from the runtime type of that page's tab.
 *
 * isEnabled = isLoading, tabs = the promotion cards, onItemClick = footer, onBack = onHomeButtonClick,
 * onTabChange = onPromotionClick (PromotionsListScreen's order). Invoke it, never pass it as a value.
 */
internal class PromotionLayoutPagesContent(
    private val uiState: PromotionHomeUIState,
    private val rewardsInput: BallyBucksScreenInput,
    private val isEnabled: Boolean,
    private val tabs: List<PromotionCard>,
    private val onItemClick: @Composable () -> Unit,
    private val onBack: () -> Unit,
    private val onTabChange: (PromotionCard) -> Unit,
) : @Composable (PagerContentScope, TabItem) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerContentScope, tab: TabItem) {
        // Each branch runs in its own replaceable group, keyed per branch
        if (tab is RewardsTab) {
            BallyBucksScreen(uiState, rewardsInput)
        } else if (tab is CasinoTab || tab is PassingRule) {
            // The locale is the only part of uiState that the list screen receives.
            val promotionScreenLocale = uiState.promotionScreenLocale

            PromotionsListScreen(
                promotionScreenLocale,
                isEnabled,
                tabs,
                onItemClick,
                onBack,
                onTabChange,
            )
        } else {
        }
    }

}
