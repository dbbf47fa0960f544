/*
 * Holds every argument of one PromotionLayout call so the call can be run again as a no-argument
 * composable lambda. The constructor captures the values once. Each invoke passes the same ten
 * stored values back in PromotionLayout's parameter order, so the repeated call sees exactly what
 * the first one saw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.promotion.presentation.promotions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.layout.TabsConfiguration
import app.promotion5.BallyBucksScreenInput
import app.promotion2.PromotionCard
import app.promotion5.PromotionHomeUIState
import com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController
import promotiontabs.PromotionTab
import kotlin.jvm.internal.Lambda

/**
 * Replays a PromotionLayout call with the same arguments it was first given.
 *
 * Slots are positional (PromotionLayout's order): isEnabled = isLoading, tabs = promotionCards,
 * onItemClick = footer, onTabChange = onPromotionClick, onOptInClick = onHomeButtonClick,
 * rewardsInput = ballyBucksInput.
 */
internal class PromotionLayoutContent
constructor(
    private val isEnabled: Boolean,
    private val tabs: List<PromotionCard>,
    private val controller: PromotionTabController,
    private val uiState: PromotionHomeUIState,
    private val tabsConfiguration: TabsConfiguration,
    private val pagerState: PagerState,
    private val onItemClick: @Composable () -> Unit,
    private val onTabChange: (PromotionCard) -> Unit,
    private val onOptInClick: () -> Unit,
    private val rewardsInput: BallyBucksScreenInput,
    private val changed: Int,
) : @Composable () -> Unit {

    // Must stay @Composable, because calling PromotionLayout needs a composition context.
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so this order must follow PromotionLayout's parameter
        // list for each value to land in the slot the KDoc mapping names.
        PromotionLayout(
            isEnabled,
            tabs,
            controller,
            uiState,
            tabsConfiguration,
            pagerState,
            onItemClick,
            onTabChange,
            onOptInClick,
            rewardsInput,
        )
    }
}
