package com.pritebex.ballysports.promotion.presentation.promotions

import androidx.compose.runtime.Composable
import app.layout.TabItem
import app.promotion2.PromotionCard as PromotionCardModel
import app.promotion5.BallyBucksScreenInput
import app.promotion5.PromotionHomeUIState
import com.pritebex.ballysports.promotion.presentation.promotions.rewards.BallyBucksScreen
import promotiontabs.CasinoTab
import promotiontabs.LoyaltyTab
import promotiontabs.SportsTab

/**
 * One page of the tabbed promotions screen, chosen from the runtime type of its tab: the sports and
 * casino tabs list their promotions (only the locale of the UI state reaches the list screen), the
 * loyalty tab shows the rewards screen (rewards/RewardsLayouts.kt) from the UI state and
 * ballyBucksInput; any other tab renders nothing here.
 */
@Composable
internal fun PromotionTabScreenContent(
    tab: TabItem,
    promotionHomeUIState: PromotionHomeUIState,
    isLoading: Boolean,
    promotions: List<PromotionCardModel>,
    footer: @Composable () -> Unit,
    onHomeButtonClick: () -> Unit,
    onPromotionClick: (PromotionCardModel) -> Unit,
    ballyBucksInput: BallyBucksScreenInput,
) {
    when (tab) {
        is LoyaltyTab -> BallyBucksScreen(promotionHomeUIState, ballyBucksInput)
        is CasinoTab, is SportsTab ->
            PromotionsListScreen(
                state = promotionHomeUIState.promotionScreenLocale,
                isLoading = isLoading,
                promotionCards = promotions,
                footer = footer,
                onHomeButtonClick = onHomeButtonClick,
                onPromotionClick = onPromotionClick,
            )
        else -> Unit
    }
}
