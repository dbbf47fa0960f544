package com.pritebex.ballysports.uicomponents.compose.components.sgp

import composeutils.ComposerUtils
import runtime.Composer

/**
 * Re-invokes ClickedSecondaryText with the captured flags with bit 0 set; the incoming flags are
 * ignored.
 */
internal class ClickedSecondaryTextLambda(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        SoldeDorComponentsKt.ClickedSecondaryText(composer, ComposerUtils.updateChangedFlags(changed or 1))
    }
}
