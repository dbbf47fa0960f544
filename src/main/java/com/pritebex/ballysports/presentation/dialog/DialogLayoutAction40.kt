/*
 * Dialog action that updates the limits time, emits a navigation effect to the safer gaming tools
 * web route, then dismisses the dialog.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.presentation.dialog.controller.DialogControllerImpl
import dialogs.DialogController
import app.navigation3.NavigateToWebRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DialogLayoutAction40(
    private val viewModel: MainActivityViewModel,
    private val controller: DialogController,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // These two calls run on the caller's thread before the dismissal coroutine is launched.
        viewModel.updateRgLimitsTime()
        viewModel.emitUiEffect(NavigateToWebRoute(WebRoute.ACCOUNT_SAFER_GAMING_TOOLS))
        scope.launch { (controller as DialogControllerImpl).dismissCurrentDialog() }
    }
}
