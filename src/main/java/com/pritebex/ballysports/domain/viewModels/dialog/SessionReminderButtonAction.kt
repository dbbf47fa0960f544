/*
 * Handles the reminder's button press: it records continued play, then dismisses the dialog
 * through the controller.
 */
package com.pritebex.ballysports.domain.viewModels.dialog

internal class SessionReminderButtonAction(private val viewModel: SessionReminderViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionReminder.onContinuePlaying()
        viewModel.controller.dismiss()
    }
}
