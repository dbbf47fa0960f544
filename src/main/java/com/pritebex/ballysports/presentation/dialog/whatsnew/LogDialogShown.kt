/*
 * Logs the beta-mode prompt view event through the manager's analytics helper, reading or changing
 * no state.
 */
package com.pritebex.ballysports.presentation.dialog.whatsnew

import analytics.cashout.ViewBetaModePromptEvent

internal class LogDialogShown(private val manager: WhatsNewManager) {

    suspend operator fun invoke() {
        manager.sportsAnalyticsHelper.logEvent(ViewBetaModePromptEvent.INSTANCE)
    }

}
