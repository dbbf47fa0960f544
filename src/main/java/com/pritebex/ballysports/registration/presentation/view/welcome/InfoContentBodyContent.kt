package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.compose.ui.Modifier
import composeruntime.Composer
import recompose.ComposerUtils

/**
 * Recomposition callback that calls [InfoContentBody] again with the captured arguments.
 */
internal class InfoContentBodyContent(
    private val modifier: Modifier,
    private val iconRes: Int?,
    private val onClose: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Arguments go back in their original order, and iconRes is passed as is, null included. Only
     * bit 0 of changed is forced on.
     */
    override fun invoke(composer: Composer, i: Int) {
        InfoContentBody(modifier, iconRes, onClose, composer, ComposerUtils.updateChangedFlags(changed or 1), defaults)
    }
}
