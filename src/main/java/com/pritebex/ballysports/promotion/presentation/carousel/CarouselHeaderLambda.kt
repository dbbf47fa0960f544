package com.pritebex.ballysports.promotion.presentation.carousel

import app.promotion5.CarouselUIState
import composition.Composer
import recompose.ComposerUtils

/**
 * Re-invokes CarouselHeader with the captured arguments. There is no flags argument, and bit 0 is
 * set on changed.
 */
internal class CarouselHeaderLambda(
    private val promotion: CarouselUIState,
    private val onClick: () -> Unit,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, unused: Int) {
        CarouselHeader(
            promotion,
            onClick,
            composer,
            ComposerUtils.updateChangedFlags(changed or 0x1)
        )
    }
}
