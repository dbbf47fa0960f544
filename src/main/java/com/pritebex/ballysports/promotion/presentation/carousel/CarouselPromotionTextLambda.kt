package com.pritebex.ballysports.promotion.presentation.carousel

import composition.Composer
import app.promotion2.PromotionCard
import recompose.ComposerUtils

/**
 * Re-invokes CarouselPromotionText for the same item. Bit 0 is set on the saved changed mask.
 */
internal class CarouselPromotionTextLambda(
    private val item: PromotionCard,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, unused: Int) {
        CarouselPromotionText(
            item,
            composer,
            ComposerUtils.updateChangedFlags(changed or 0x1)
        )
    }
}
