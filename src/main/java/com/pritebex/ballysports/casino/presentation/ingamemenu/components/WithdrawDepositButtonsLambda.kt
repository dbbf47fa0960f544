package com.pritebex.ballysports.casino.presentation.ingamemenu.components

import androidx.compose.ui.Modifier
import composeruntime.Composer
import composeutils.ComposerUtils
import graphics.TextStyle

/**
 * Re-runs WithdrawDepositButtons with the same arguments. changed always gets bit 0x1 ORed in
 * before updateChangedFlags, and the passed int is unused.
 */
internal class WithdrawDepositButtonsLambda(
    private val modifier: Modifier,
    private val color: Long,
    private val text: String,
    private val style: TextStyle,
    private val onClick: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        WithdrawDepositButtons(
            modifier,
            color,
            text,
            style,
            onClick,
            composer,
            ComposerUtils.updateChangedFlags(changed or 0x1),
        )
    }
}
