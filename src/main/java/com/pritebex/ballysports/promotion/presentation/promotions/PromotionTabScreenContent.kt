/*
 * Holds the arguments of one PromotionTabScreen call so the screen can be run again as a
 * no-argument composable lambda. Each invoke forwards the same eight stored values in
 * PromotionTabScreen's parameter order, and nothing is recomputed between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.promotion.presentation.promotions

import androidx.compose.runtime.Composable
import app.promotion5.BallyBucksScreenInput
import app.promotion2.PromotionCard
import app.promotion5.PromotionHomeUIState
import com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController
import promotiontabs.PromotionTab
import kotlin.jvm.internal.Lambda

/**
 * Replays a PromotionTabScreen call with its first arguments.
 *
 * Slots are positional (PromotionTabScreen's order): isEnabled = isLoading, tabs = promotionCards,
 * onItemClick = footer, onTabChange = onPromotionClick, onBack = onHomeButtonClick,
 * rewardsInput = ballyBucksInput.
 */
internal class PromotionTabScreenContent
constructor(
    private val isEnabled: Boolean,
    private val tabs: List<PromotionCard>,
    private val controller: PromotionTabController,
    private val uiState: PromotionHomeUIState,
    private val onItemClick: @Composable () -> Unit,
    private val onTabChange: (PromotionCard) -> Unit,
    private val onBack: () -> Unit,
    private val rewardsInput: BallyBucksScreenInput,
    private val changed: Int,
) : @Composable () -> Unit {

    // Kept @Composable because PromotionTabScreen is a composable call.
    @Composable
    override fun invoke() {
        // Passed by position, so the order must follow PromotionTabScreen's parameters, which the
        // KDoc maps to their names.
        PromotionTabScreen(
            isEnabled,
            tabs,
            controller,
            uiState,
            onItemClick,
            onTabChange,
            onBack,
            rewardsInput,
        )
    }
}
