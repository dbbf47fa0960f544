package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.ui.Modifier
import app.promotion5.CarouselUIState
import composition.Composer
import app.promotion2.PromotionCard
import recompose.ComposerUtils

/**
 * Re-invokes CarouselContent with all the captured arguments. Bit 0 is set on the saved changed
 * mask, and flags is passed through unchanged.
 */
internal class CarouselContentLambda(
    private val modifier: Modifier,
    private val items: List<PromotionCard>,
    private val wide: Boolean,
    private val promotion: CarouselUIState,
    private val onItemClick: (PromotionCard) -> Unit,
    private val changed: Int,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, unused: Int) {
        CarouselContent(
            modifier,
            items,
            wide,
            promotion,
            onItemClick,
            composer,
            ComposerUtils.updateChangedFlags(changed or 0x1),
            flags
        )
    }
}
