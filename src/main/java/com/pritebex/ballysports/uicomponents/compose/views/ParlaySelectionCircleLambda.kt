package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.enums.ParlayCircleType
import kotlin.jvm.functions.Function2

// Restart block: re-invokes the composable with the captured arguments.
internal class ParlaySelectionCircleLambda(
    private val modifier: Modifier,
    private val type: ParlayCircleType,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Composer, mask and defaults follow modifier and type. Only the mask changes by gaining bit
     * 0, so 10 becomes 11.
     */
    override fun invoke(composer: Composer, p2: Int) =
        ParlaySelectionCircle(modifier, type, composer, d_2.y(changed or 1), defaults)
}
