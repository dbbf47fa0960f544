package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

// Restart block: re-invokes the composable with the captured arguments.
internal class OverlayBoxLambda(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only the mask is captured here. Bit 0 is set, so 0 becomes 1.
     */
    override fun invoke(composer: Composer, p2: Int) = OverlayBox(composer, d_2.y(changed or 1))
}
