/*
 * Logs the switch-to-beta click event first, then turns sports mode on through the manager's
 * sports mode manager.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

import analytics.cashout.ClickSwitchToBetaDialogEvent

internal class HandleButtonClickSwitch(private val manager: WhatsNewManager) {

    suspend operator fun invoke() {
        manager.sportsAnalyticsHelper.logEvent(ClickSwitchToBetaDialogEvent.INSTANCE)
        manager.sportsModeManager.updateSportsMode(true)
    }

}
