package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import kotlin.jvm.internal.Lambda
import overaskactions.OverAskActions
import app.sgp.FullBet
import recompose.ChangedFlags

/**
 * Replays fullOverAskBody with the arguments captured at construction.
 */
internal class FullOverAskBodyLambda(
    private val modifier: Modifier,
    private val bet: FullBet,
    private val actions: OverAskActions,
    private val oddsFormat: OddsFormatOptions,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value; bit 0 is always ORed into the captured flags.
        fullOverAskBody(modifier, bet, actions, oddsFormat, composer, ChangedFlags.update(changedFlags or 1), defaultFlags)
    }
}
