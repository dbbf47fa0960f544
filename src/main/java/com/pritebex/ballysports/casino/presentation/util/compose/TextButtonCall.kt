package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.ui.Modifier
import graphics.TextStyle
import layout.ButtonShape
import runtime.Composer
import utils.ComposerUtils

internal class TextButtonCall(
    val text: String,
    val modifier: Modifier,
    val elevation: Float,
    val backgroundColor: Long,
    val contentColor: Long,
    val padding: ButtonShape,
    val textStyle: TextStyle,
    val contentModifier: Modifier,
    val enabled: Boolean,
    val animated: Boolean,
    val focusable: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val changedMask: Int,
    val changedMask2: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // Re-invokes TextButton with all sixteen captured arguments. Both changed and changedMask
        // go through updateChangedFlags, but only changed gets its low bit forced on. changedMask2
        // is passed untouched, and changedFlags is ignored.
        TextButton(
            text,
            modifier,
            elevation,
            backgroundColor,
            contentColor,
            padding,
            textStyle,
            contentModifier,
            enabled,
            animated,
            focusable,
            onClick,
            composer,
            ComposerUtils.updateChangedFlags(changed or 1),
            ComposerUtils.updateChangedFlags(changedMask),
            changedMask2
        )
    }
}
