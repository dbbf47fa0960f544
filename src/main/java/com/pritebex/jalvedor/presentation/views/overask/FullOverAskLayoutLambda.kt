package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController
import kotlin.jvm.internal.Lambda
import overaskcallbacks.FullOverAskCallbacks
import recompose.ChangedFlags

/**
 * Replays fullOverAskLayout with the controller, odds format and callbacks captured at
 * construction.
 */
internal class FullOverAskLayoutLambda(
    private val modifier: Modifier,
    private val controller: FullOverAskScreenController,
    private val oddsFormat: OddsFormatOptions,
    private val callbacks: FullOverAskCallbacks,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the captured flags, with bit 0 ORed in, reach the callee; changed is unused.
        fullOverAskLayout(modifier, controller, oddsFormat, callbacks, composer, ChangedFlags.update(changedFlags or 1), defaultFlags)
    }
}
