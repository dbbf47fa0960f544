/*
 * A callback that emits a UI effect to navigate to the safer gaming tools web route, then launches
 * a coroutine that dismisses the current dialog. The navigation request always precedes the
 * dismissal.
 */
package com.pritebex.ballysports.presentation.dialog

import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import dialogs.DialogControllerApi
import app.navigation3.NavigateToWebRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenSaferGamingToolsAction(
    val viewModel: MainActivityViewModel,
    val controller: DialogControllerApi,
    val scope: CoroutineScope,
) : Function0<Unit> {

    override operator fun invoke() {
        // emitUiEffect is called on the invoking thread, so navigation is requested before invoke
        // returns.
        viewModel.emitUiEffect(
            uiEffect = NavigateToWebRoute(
                webRoute = WebRoute.ACCOUNT_SAFER_GAMING_TOOLS,
            ),
        )
        // The dismissal completes later in scope; the controller must be a DialogController for
        // the cast.
        scope.launch { (controller as DialogController).dismissCurrentDialog() }
    }
}
