package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.registration.welcome.RegistrationWelcomeInput

/**
 * Recomposition callback that calls [FooterLayout] again with the captured arguments.
 */
@Composable
internal fun FooterLayoutContent(modifier: Modifier, registrationWelcomeInput: RegistrationWelcomeInput) {
    FooterLayout(modifier, registrationWelcomeInput)
}
