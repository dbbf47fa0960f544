/*
 * Logs a `ClickSwitchToBetaWidget` event tagged with the home widget section, then turns sports
 * mode on. This is the opposite of the false value `SwitchToKambiWithDeepLinkAction` passes. The
 * event is logged before the mode update runs.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import analytics.cashout.ClickSwitchToBetaWidget
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection

class UpdateSportsModeAction(
    private val viewModel: MainActivityViewModel
) {

    suspend operator fun invoke() {
        viewModel.sportsAnalyticsHelper.logEvent(ClickSwitchToBetaWidget(ParamSection.HOME_WIDGET))
        viewModel.sportsModeManager.updateSportsMode(true)
    }
}
