package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.ui.Modifier
import app.promotion5.CarouselUIState
import composition.Composer
import app.promotion2.PromotionCard
import recompose.ComposerUtils

/**
 * Re-invokes PromotionsCarouselContent with the captured arguments. Bit 0 is set on the saved
 * changed mask, and flags is passed through unchanged.
 */
internal class PromotionsCarouselContentLambda(
    private val modifier: Modifier,
    private val promotion: CarouselUIState,
    private val items: List<PromotionCard>,
    private val onItemClick: (PromotionCard) -> Unit,
    private val onRefresh: () -> Unit,
    private val changed: Int,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, unused: Int) {
        PromotionsCarouselContent(
            modifier,
            promotion,
            items,
            onItemClick,
            onRefresh,
            composer,
            ComposerUtils.updateChangedFlags(changed or 0x1),
            flags
        )
    }
}
