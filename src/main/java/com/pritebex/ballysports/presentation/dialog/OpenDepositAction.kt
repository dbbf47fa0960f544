/*
 * A callback that asks for navigation to the account deposit web route through the view model's
 * emitUiEffect. It then dismisses the current dialog in a coroutine launched in scope.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import dialogs.DialogControllerApi
import app.navigation3.NavigateToWebRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenDepositAction(
    val viewModel: MainActivityViewModel,
    val controller: DialogControllerApi,
    val scope: CoroutineScope,
) : Function0<Unit> {

    override operator fun invoke() {
        // The navigation effect is emitted synchronously, before the dismissal coroutine is even
        // launched.
        viewModel.emitUiEffect(
            uiEffect = NavigateToWebRoute(webRoute = WebRoute.ACCOUNT_DEPOSIT),
        )
        // Dismissal runs asynchronously; it requires the controller to be a DialogController
        // instance.
        scope.launch { (controller as DialogController).dismissCurrentDialog() }
    }
}
