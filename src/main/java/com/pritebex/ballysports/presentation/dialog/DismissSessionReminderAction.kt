/*
 * A zero-argument callback that forwards each invocation to the session reminder view model's
 * dismissReminder, doing nothing else.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.domain.viewModels.dialog.SessionReminderViewModel

private class DismissSessionReminderAction(
    val viewModel: SessionReminderViewModel,
) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.dismissReminder()
    }
}
