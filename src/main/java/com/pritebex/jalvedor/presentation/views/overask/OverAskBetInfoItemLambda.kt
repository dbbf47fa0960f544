/*
 * Binds a modifier, bet data, odds format and odds changes to overAskBetInfoItem. It implements no
 * function type, so it cannot be passed as a slot lambda and is called through its operator invoke
 * in a composable scope.
 */
package com.pritebex.jalvedor.presentation.views.overask

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import app.sgp.BetUiData as c_2
import odds.OddsChanges

internal class OverAskBetInfoItemLambda(
    private val modifier: Modifier,
    private val betInfo: c_2,
    private val oddsFormat: OddsFormatOptions,
    private val oddsChanges: OddsChanges,
    private val changedFlags: Int,
    private val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        overAskBetInfoItem(modifier, betInfo, oddsFormat, oddsChanges)
    }
}
