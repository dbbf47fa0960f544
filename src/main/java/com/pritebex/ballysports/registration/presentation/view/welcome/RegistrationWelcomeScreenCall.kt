package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.compose.runtime.Composable
import app.registration.welcome.RegistrationWelcomeInput

/**
 * Recomposition callback that calls [RegistrationWelcomeScreen] again with the captured arguments.
 * num is passed through unchanged, null included.
 */
@Composable
internal fun RegistrationWelcomeScreenCall(registrationWelcomeInput: RegistrationWelcomeInput, num: Int?) {
    RegistrationWelcomeScreen(registrationWelcomeInput, num)
}
