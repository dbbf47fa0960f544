package com.pritebex.ballysports.promotion.presentation.promotions

import androidx.compose.runtime.Composable
import app.layout.TabItem
import app.promotion2.PromotionCard as PromotionCardModel
import app.promotion5.BallyBucksScreenInput
import app.promotion5.PromotionHomeUIState
import promotiontabs.CasinoTab
import promotiontabs.SportsTab

/**
 * One page of the tabbed promotions screen, chosen from the runtime type of its tab: the sports and
 * casino tabs list their promotions (only the locale of the UI state reaches the list screen); any
 * other tab renders nothing here. The loyalty tab's rewards screen (which takes the UI state and
 * ballyBucksInput) lives in rewards/RewardsLayouts.kt, which does not compile yet.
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
    @Suppress("UNUSED_PARAMETER") ballyBucksInput: BallyBucksScreenInput,
) {
    when (tab) {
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
