/*
 * Wraps a call to fullOverAskBody in an object that can go wherever a composable no-argument
 * function is expected. The modifier, bet, actions and odds format are fixed when the object is
 * built.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import overaskactions.OverAskActions
import app.sgp.FullBet

internal class FullOverAskBodyLambda(
    private val modifier: Modifier,
    private val bet: FullBet,
    private val actions: OverAskActions,
    private val oddsFormat: OddsFormatOptions,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        fullOverAskBody(modifier, bet, actions, oddsFormat)
    }
}
