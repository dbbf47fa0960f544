/*
 * Updates the reminder timestamp in the limits manager for the current session. It does nothing
 * when `getSessionId()` returns null.
 */
package com.pritebex.ballysports.domain.viewModels.activity

class UpdateRgLimitsTimeAction(
    private val viewModel: MainActivityViewModel
) {

    suspend operator fun invoke() {
        viewModel.sessionManager.getSessionId()?.let {
            viewModel.limitsManager.updateRGReminderTimestamp(sessionId = it)
        }
    }
}
