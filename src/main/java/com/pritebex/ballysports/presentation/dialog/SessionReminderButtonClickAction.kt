/*
 * A callback that forwards each invocation to the session reminder view model's onButtonClick,
 * with no other work.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.domain.viewModels.dialog.SessionReminderViewModel

private class SessionReminderButtonClickAction(
    val viewModel: SessionReminderViewModel,
) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.onButtonClick()
    }
}
