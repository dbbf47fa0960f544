package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.ui.Modifier
import app.promotion5.CarouselUIState
import composition.Composer
import recompose.ComposerUtils

/**
 * Re-invokes CarouselBackground with the captured arguments. Bit 0 is set on the saved changed
 * mask, and flags passes through unchanged.
 */
internal class CarouselBackgroundLambda(
    private val modifier: Modifier,
    private val promotion: CarouselUIState,
    private val changed: Int,
    private val flags: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, unused: Int) {
        CarouselBackground(
            modifier,
            promotion,
            composer,
            ComposerUtils.updateChangedFlags(changed or 0x1),
            flags
        )
    }
}
