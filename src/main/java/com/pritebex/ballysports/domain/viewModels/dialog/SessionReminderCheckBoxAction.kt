/*
 * Writes the checkbox's checked value into the session reminder's reminderEnabled flag, and does
 * nothing else.
 */
package com.pritebex.ballysports.domain.viewModels.dialog

internal class SessionReminderCheckBoxAction(
    private val viewModel: SessionReminderViewModel,
    private val checked: Boolean
) {
    suspend operator fun invoke() {
        viewModel.sessionReminder.reminderEnabled = checked
    }
}
