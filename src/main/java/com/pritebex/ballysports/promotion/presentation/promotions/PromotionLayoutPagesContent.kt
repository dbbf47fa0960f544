package com.pritebex.ballysports.promotion.presentation.promotions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import pager.PagerContentScope
import promotionstate.RewardsScreenInput
import app.promotion5.PromotionHomeUIState
import com.pritebex.ballysports.promotion.presentation.promotions.rewards.RewardsLayouts
import promotiontabs.CasinoTab
import promotiontabs.SportsTab as PassingRule
import promotiontabs.PromotionTab
import promotiontabs.LoyaltyTab as RewardsTab
import kotlin.jvm.internal.Lambda

/**
 * Chooses a page's screen from the runtime type of that page's tab.
 */
internal class PromotionLayoutPagesContent(
    private val uiState: PromotionHomeUIState,
    private val rewardsInput: RewardsScreenInput,
    private val isEnabled: Boolean,
    private val tabs: List<PromotionTab>,
    private val onItemClick: Function2<*, *, *>,
    private val onBack: () -> Unit,
    private val onTabChange: Function1<PromotionTab, Unit>,
) : Function4<PagerContentScope, PromotionTab, Composer, Int, Unit>, Lambda<Unit>(4) {
    override fun invoke(pagerScope: PagerContentScope, tab: PromotionTab, composer: Composer, changed: Int) {
        // Each branch runs in its own replaceable group, keyed per branch
        if (tab is RewardsTab) {
            val composerImpl = composer as d_2
            composerImpl.W(2046169025)
            RewardsLayouts.rewardsScreen(uiState, rewardsInput, composerImpl, 8)
            composerImpl.u(false)
        } else if (tab is CasinoTab || tab is PassingRule) {
            val composerImpl = composer as d_2
            composerImpl.W(2046169299)
            // The locale is the only part of uiState that the list screen receives.
            val promotionScreenLocale = uiState.promotionScreenLocale

            PromotionsListScreen(
                promotionScreenLocale,
                isEnabled,
                tabs,
                onItemClick,
                onBack,
                onTabChange,
                composerImpl,
                512,
            )
            composerImpl.u(false)
        } else {
            val composerImpl = composer as d_2
            composerImpl.W(2046169734)
            composerImpl.u(false)
        }
    }

}
