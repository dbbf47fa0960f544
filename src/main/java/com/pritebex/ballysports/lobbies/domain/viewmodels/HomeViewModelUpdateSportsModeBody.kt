/*
 * Logs a ClickSwitchToLegacy event tagged with the HOME_WIDGET section, then passes false to the
 * sports mode manager.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import analytics.cashout.ClickSwitchToLegacy
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

internal suspend fun HomeViewModel.updateSportsModeBody(){
    sportsAnalyticsHelper.logEvent(
        ClickSwitchToLegacy(
            ParamSection.HOME_WIDGET
        )
    )
    sportsModeManager.updateSportsMode(false)
}
