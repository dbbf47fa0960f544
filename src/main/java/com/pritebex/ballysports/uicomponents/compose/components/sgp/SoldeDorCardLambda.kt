package com.pritebex.ballysports.uicomponents.compose.components.sgp

import androidx.compose.ui.Modifier
import jalvedor.JalvedorClient
import composeutils.ComposerUtils
import soldedor.DomainSoldeDor
import runtime.Composer

/**
 * Re-invokes SoldeDorCard with its captured arguments. Bit 0 is set on the first flag word only,
 * and the incoming flags argument is ignored.
 */
internal class SoldeDorCardLambda(
    private val modifier: Modifier,
    private val soldeDor: DomainSoldeDor,
    private val jalvedorClient: JalvedorClient,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        SoldeDorComponentsKt.SoldeDorCard(
            modifier,
            soldeDor,
            jalvedorClient,
            composer,
            ComposerUtils.updateChangedFlags(changed or 1),
            changed1,
        )
    }
}
