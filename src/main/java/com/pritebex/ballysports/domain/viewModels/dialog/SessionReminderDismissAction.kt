/*
 * Handles dismissal of the reminder only by setting the log tag and writing one log entry.
 */
package com.pritebex.ballysports.domain.viewModels.dialog

import logging.Log
import logging.Logger

internal class SessionReminderDismissAction(private val viewModel: SessionReminderViewModel) {
    suspend operator fun invoke() {
        Log.tag("SessionReminderViewModel")
        Logger.log()
    }
}
