@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.promotion.presentation.promotions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import promotionstate.RewardsScreenInput
import app.promotion5.PromotionHomeUIState
import com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController
import promotiontabs.PromotionTab
import kotlin.jvm.internal.Lambda

/**
 * Replays a PromotionTabScreen call with its first arguments.
 */
internal class PromotionTabScreenContent
constructor(
    private val isEnabled: Boolean,
    private val tabs: List<PromotionTab>,
    private val controller: PromotionTabController,
    private val uiState: PromotionHomeUIState,
    private val onItemClick: Function2<*, *, *>,
    private val onTabChange: Function1<PromotionTab, Unit>,
    private val onBack: () -> Unit,
    private val rewardsInput: RewardsScreenInput,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // The flags parameter is unused. Setting bit 0 forces the replayed call to run.
    override fun invoke(composer: Composer, flags: Int) {
        PromotionTabScreen(
            isEnabled,
            tabs,
            controller,
            uiState,
            onItemClick,
            onTabChange,
            onBack,
            rewardsInput,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
