package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.compose.ui.Modifier
import composeruntime.Composer
import recompose.ComposerUtils

/**
 * Recomposition callback that calls [BodyLayout] again with the captured arguments.
 */
internal class BodyLayoutContent(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The received i is not used. Bit 0 of the captured changed value is forced on, and defaults
     * is passed through unchanged.
     */
    override fun invoke(composer: Composer, i: Int) {
        BodyLayout(modifier, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
    }
}
