package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.ui.Modifier
import graphics.TextStyle
import runtime.Composer
import utils.ComposerUtils

/**
 * Just delegates all arguments to the function with all arguments.
 */
internal class BallyColouredButtonCall(
    val modifier: Modifier,
    val text: String,
    val colors: TextStyle,
    val enabled: Boolean,
    val elevation: Float,
    val backgroundColor: Long,
    val onClick: () -> Unit,
    val changed: Int,
    val changedMask: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Restart entry. The incoming changedFlags is ignored. The captured changed value is replayed
     * with its low bit set, so BallyColouredButton runs again rather than skipping.
     */
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        BallyColouredButton(
            modifier,
            text,
            colors,
            enabled,
            elevation,
            backgroundColor,
            onClick,
            composer,
            ComposerUtils.updateChangedFlags(changed or 1),
            changedMask
        )
    }
}
