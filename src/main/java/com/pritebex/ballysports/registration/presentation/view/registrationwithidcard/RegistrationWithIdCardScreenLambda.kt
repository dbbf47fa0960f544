/*
 * Defers RegistrationWithIdCardScreen behind a parameterless composable, so the screen is built
 * from the captured view model and actions only when invoked.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import androidx.compose.runtime.Composable
import registration.RegistrationWithIdCardActions

internal class RegistrationWithIdCardScreenLambda(
    private val viewModel: RegistrationWithIdCardViewModel,
    private val actions: RegistrationWithIdCardActions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RegistrationWithIdCardScreen(this.viewModel, this.actions)
    }
}
