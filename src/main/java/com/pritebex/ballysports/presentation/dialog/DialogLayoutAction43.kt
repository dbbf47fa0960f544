/*
 * Dialog action that starts a manual logout through the view model's session manager and then
 * dismisses the current dialog, in that order within one coroutine launched in the given scope.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import dialogs.DialogController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Dismiss dialog and logout from app
 */
internal class DialogLayoutAction43(
    private val viewModel: MainActivityViewModel,
    private val controller: DialogController,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val reason = SessionLogOutReason.MANUAL_LOGGED_OUT
            // If this call throws, the coroutine ends here and the dismissal below never runs.
            viewModel.sessionManager.initiateManualLogout()
            (controller as DialogControllerImpl).dismissCurrentDialog()
        }
    }
}
