/*
 * Shows the limit-request reminder dialog whenever the limits manager's updating flow reports
 * true, with header, description and button texts taken from the dialog factory's locale settings.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import fi.getLocaleSettings
import app.dialog2.LimitRequestReminder
import flows.collectWithAction

/**
 * Collects the limits reminder flag from [limitsManager] and shows the
 * [LimitRequestReminder] dialog whenever it is true.
 */
internal suspend fun MainActivityViewModel.listenForLimitsReminderDialogNeeded() {
    // Each true value handled here queues one dialog, and false values do nothing.
    limitsManager.updating.collectWithAction { showReminder ->
        if (showReminder) {
            // If no locale settings are available, every text passed to the dialog is null.
            dialogController.enqueue(
                LimitRequestReminder(
                    header = pritebexDialogFactory.getLocaleSettings()?.limitRequestReminderHeader,
                    description = pritebexDialogFactory.getLocaleSettings()?.limitRequestReminderDescription,
                    primaryButtonText = pritebexDialogFactory.getLocaleSettings()?.limitRequestReminderPrimaryButton,
                    secondaryButtonText = pritebexDialogFactory.getLocaleSettings()?.limitRequestReminderSecondaryButton
                )
            )
        }
    }
}
