/*
 * Callback that resets the dialog state to Idle by writing the view model's _dialogState value
 * directly.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import app.dialog.LoadingState2

internal class RegistrationWithIdCardScreenLoadingState(
    private val viewModel: RegistrationWithIdCardViewModel
) : () -> Unit {
    override fun invoke() {
        this.viewModel._dialogState.value = LoadingState2.Idle
    }
}
