/*
 * Replays RegistrationButton with the exact arguments it captured, for use as a recomposition
 * callback.
 */
package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.compose.ui.Modifier
import buttons.ButtonShape
import composeruntime.Composer
import graphics.TextStyle
import recompose.ComposerUtils

/**
 * Recomposition callback that calls [RegistrationButton] again with the captured arguments.
 */
internal class RegistrationButtonCall(
    private val str: String,
    private val resId: Int,
    private val num: Int,
    private val modifier: Modifier,
    private val color: Long,
    private val color2: Long,
    private val color3: Long,
    private val modifier2: Modifier,
    private val buttonShape: ButtonShape,
    private val textStyle: TextStyle,
    private val modifier3: Modifier,
    private val enabled: Boolean,
    private val uppercase: Boolean,
    private val showLoading: Boolean,
    private val function0: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Bit 0 is set on changed before updateChangedFlags, so changed = 6 goes in as 7 and
        // changed = 7 stays 7; changed1 is passed without that bit and defaults goes through as
        // is, all in RegistrationButton's parameter order.
        RegistrationButton(str, resId, num, modifier, color, color2, color3, modifier2, buttonShape, textStyle, modifier3, enabled, uppercase, showLoading, function0, composer, ComposerUtils.updateChangedFlags(changed or 1), ComposerUtils.updateChangedFlags(changed1), defaults)
    }
}
