/*
 * Holds the arguments for an over-ask card so that calling the object like a function draws the
 * card.
 */
package com.pritebex.jalvedor.presentation.views.overask

import com.pritebex.jalvedor.domain.controllers.screens.overask.FullOverAskScreenController as OverAskCallback
import app.sgp.FullBet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions

internal class OverAskCardCall(
    private val modifier: Modifier,
    private val state: FullBet,
    private val onAction: OverAskCallback,
    private val oddsFormat: OddsFormatOptions
) {
    /**
     * Passes the stored values to OverAskCard in constructor order and keeps no state between
     * calls.
     */
    @Composable
    operator fun invoke() =
        OverAskCard(modifier, state, onAction, oddsFormat)
}
