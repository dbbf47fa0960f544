/*
 * Resets the dialog state to LoadingState2.Idle by writing the view model's _dialogState.value
 * directly, replacing whatever state it held before.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import com.pritebex.ballysports.registration.RegistrationViewModel
import app.dialog.LoadingState2

class RegistrationScreenLoading(private val viewModel: RegistrationViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._dialogState.value = LoadingState2.Idle

    }
}
