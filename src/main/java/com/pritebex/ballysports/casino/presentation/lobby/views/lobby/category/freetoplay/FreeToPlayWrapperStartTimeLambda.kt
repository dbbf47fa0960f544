/*
 * Formats the daily free games' bonusGameStartTime through
 * DfgTimeManager.getFormattedTimeUntilSpecifiedTime each time it is called.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.category.freetoplay

import app.casino.presentation.PresentationDailyFreeGames
import app.casino.presentation.PresentationFreeToPlayWeeklyResetViewConfig
import timing.CasinoTimeInputs
import com.pritebex.ballysports.casino.domain.manager.DfgTimeManager

class FreeToPlayWrapperStartTimeLambda(
    private val timeInputs: CasinoTimeInputs,
    private val dailyFreeGames: PresentationDailyFreeGames
) : () -> String {

    /**
     * Both casts must hold at runtime: timeInputs must be a DfgTimeManager and
     * presentationViewConfig a PresentationFreeToPlayWeeklyResetViewConfig. If either fails,
     * invoke throws ClassCastException.
     */
    override fun invoke(): String = (timeInputs as DfgTimeManager).getFormattedTimeUntilSpecifiedTime((dailyFreeGames.presentationViewConfig as PresentationFreeToPlayWeeklyResetViewConfig).bonusGameStartTime)
}
