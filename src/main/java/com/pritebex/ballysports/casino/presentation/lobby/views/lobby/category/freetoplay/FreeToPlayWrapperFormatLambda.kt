/*
 * Passes timeMs to DfgTimeManager.getFormattedTimeUntilSpecifiedTime and returns its text.
 * timeInputs must be a DfgTimeManager at runtime, or the cast throws ClassCastException.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import timing.CasinoTimeInputs
import com.pritebex.ballysports.casino.domain.manager.DfgTimeManager

class FreeToPlayWrapperFormatLambda(
    private val timeInputs: CasinoTimeInputs
) : (Long) -> String {

    override fun invoke(timeMs: Long): String = (timeInputs as DfgTimeManager).getFormattedTimeUntilSpecifiedTime(timeMs)
}
