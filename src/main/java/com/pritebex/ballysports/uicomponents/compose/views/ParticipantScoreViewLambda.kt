package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// Restart block: re-invokes the composable with the captured arguments.
internal class ParticipantScoreViewLambda(
    private val changed: Int,
    private val defaults: Int,
    private val modifier: Modifier,
    private val firstScore: String,
    private val secondScore: String,
) : Function2<Composer, Int, Unit> {
    /**
     * Mask, defaults and composer come first, and the two score strings go last in
     * first-then-second order. A mask of 14 becomes 15.
     */
    override fun invoke(composer: Composer, p2: Int) =
        ParticipantScoreView(d_2.y(changed or 1), defaults, composer, modifier, firstScore, secondScore)
}
