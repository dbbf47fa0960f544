package com.pritebex.ballysports.domain.viewModels.activity

import fi.getLocaleSettings
import app.dialog2.LimitRequestReminder
import app.placement.CommonUtils

/**
 * Collects the limits reminder flag from [limitsManager] and shows the
 * [LimitRequestReminder] dialog whenever it is true.
 */
private suspend fun MainActivityViewModel.listenForLimitsReminderDialogNeeded() {
    // Each true emission enqueues another reminder. A false value does nothing and does not remove
    // a reminder already queued.
    CommonUtils.collectWithAction(
        limitsManager.updating
    ) { showReminder ->
        if (showReminder) {
            dialogController.enqueue(
                LimitRequestReminder(
                    title = pritebexDialogFactory.getLocaleSettings()?.limitRequestReminderHeader,
                    description = pritebexDialogFactory.getLocaleSettings()?.limitRequestReminderDescription,
                    primaryButtonText = pritebexDialogFactory.getLocaleSettings()?.limitRequestReminderPrimaryButton,
                    secondaryButtonText = pritebexDialogFactory.getLocaleSettings()?.limitRequestReminderSecondaryButton
                )
            )
        }
    }
}
