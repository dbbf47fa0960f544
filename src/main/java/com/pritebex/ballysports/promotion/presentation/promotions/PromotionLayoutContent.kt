@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritebex.ballysports.promotion.presentation.promotions

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.layout.TabsConfiguration
import promotionstate.RewardsScreenInput
import app.promotion5.PromotionHomeUIState
import com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController
import promotiontabs.PromotionTab
import kotlin.jvm.internal.Lambda

/**
 * Replays a PromotionLayout call with the same arguments it was first given.
 */
internal class PromotionLayoutContent
constructor(
    private val isEnabled: Boolean,
    private val tabs: List<PromotionTab>,
    private val controller: PromotionTabController,
    private val uiState: PromotionHomeUIState,
    private val tabsConfiguration: TabsConfiguration,
    private val pagerState: PagerState,
    private val onItemClick: Function2<*, *, *>,
    private val onTabChange: Function1<PromotionTab, Unit>,
    private val onOptInClick: () -> Unit,
    private val rewardsInput: RewardsScreenInput,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // The incoming flags are ignored. Bit 0 is set on the stored changed value so the replayed
    // call runs instead of being skipped.
    override fun invoke(composer: Composer, flags: Int) {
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
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
