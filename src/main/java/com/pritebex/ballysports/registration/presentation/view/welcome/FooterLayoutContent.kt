package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.compose.ui.Modifier
import composeruntime.Composer
import recompose.ComposerUtils
import app.registration.welcome.RegistrationWelcomeInput

/**
 * Recomposition callback that calls [FooterLayout] again with the captured arguments.
 */
internal class FooterLayoutContent(
    private val modifier: Modifier,
    private val registrationWelcomeInput: RegistrationWelcomeInput,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The received i is ignored. FooterLayout gets the captured changed value with bit 0 set
     * before updateChangedFlags, so 0x30 goes in as 0x31.
     */
    override fun invoke(composer: Composer, i: Int) {
        FooterLayout(modifier, registrationWelcomeInput, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
    }
}
