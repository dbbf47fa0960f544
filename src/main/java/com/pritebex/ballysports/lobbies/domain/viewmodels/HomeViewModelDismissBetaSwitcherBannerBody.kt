/*
 * Records a DismissSwitchToLegacy analytics event and changes no banner state here.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import analytics.cashout.DismissSwitchToLegacy

internal suspend fun HomeViewModel.dismissBetaSwitcherBannerBody(){
    sportsAnalyticsHelper.logEvent(
        DismissSwitchToLegacy()
    )
}
