package com.pritebex.ballysports.registration.presentation.view.welcome

import composeruntime.Composer
import recompose.ComposerUtils
import app.registration.welcome.RegistrationWelcomeInput

/**
 * Recomposition callback that calls [RegistrationWelcomeScreen] again with the captured arguments.
 */
internal class RegistrationWelcomeScreenCall(
    private val registrationWelcomeInput: RegistrationWelcomeInput,
    private val num: Int?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Forces bit 0 of changed and passes num through unchanged, null included. The received i is
     * not used.
     */
    override fun invoke(composer: Composer, i: Int) {
        RegistrationWelcomeScreen(registrationWelcomeInput, num, composer, ComposerUtils.updateChangedFlags(changed or 1))
    }
}
