/*
 * Logs a DismissDeclineBetaSwitchWidget analytics event, built with no arguments, through the view
 * model's sports analytics helper when invoked.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import analytics.cashout.DismissDeclineBetaSwitchWidget

class DismissBetaSwitcherBannerAction(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        val event = DismissDeclineBetaSwitchWidget(
        )

        viewModel.sportsAnalyticsHelper.logEvent(event)
    }
}
