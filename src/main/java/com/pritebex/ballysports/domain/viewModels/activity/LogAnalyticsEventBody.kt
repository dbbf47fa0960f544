/*
 * Passes an analytics event unchanged to the view model's analytics manager.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import analytics.cashout.AnalyticsEvent

internal suspend fun logAnalyticsEventBody(viewModel : MainActivityViewModel, event: AnalyticsEvent) {
    viewModel.analyticsManager.logEvent(event)
}
