/*
 * A callback that logs the user out with the session-limit-expired reason. After that, it launches
 * a coroutine in scope that dismisses the current dialog.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import dialogs.DialogControllerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SessionLimitLogOutAction(
    val viewModel: MainActivityViewModel,
    val controller: DialogControllerApi,
    val scope: CoroutineScope,
) : Function0<Unit> {

    override operator fun invoke() {
        viewModel.logOut(reason = SessionLogOutReason.SESSION_LIMIT_EXPIRED)
        // The launch happens only after logOut returns, so if logOut throws, the dialog is never
        // dismissed.
        scope.launch {
            (controller as DialogController).dismissCurrentDialog()
        }
    }
}
