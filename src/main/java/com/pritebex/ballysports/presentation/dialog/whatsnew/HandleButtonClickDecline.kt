/*
 * Records a decline-beta click as an analytics event through the manager's analytics helper,
 * changing no state.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

import analytics.cashout.ClickDeclineBetaSwitchEvent

internal class HandleButtonClickDecline(private val manager: WhatsNewManager) {

    suspend operator fun invoke() {
        manager.sportsAnalyticsHelper.logEvent(ClickDeclineBetaSwitchEvent.INSTANCE)
    }

}
