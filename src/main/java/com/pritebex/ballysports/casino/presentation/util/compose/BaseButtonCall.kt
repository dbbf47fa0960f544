package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.ui.Modifier
import layout.ButtonShape
import layout.FlowRowScope
import runtime.Composer
import utils.ComposerUtils

internal class BaseButtonCall(
    val modifier: Modifier,
    val elevation: Float,
    val backgroundColor: Long,
    val contentColor: Long,
    val padding: ButtonShape,
    val enabled: Boolean,
    val animated: Boolean,
    val focusable: Boolean,
    val onClick: () -> Unit,
    val content: Function3<FlowRowScope, Composer, Int, Unit>,
    val changed: Int,
    val changedMask: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Called to re-run BaseButton with the arguments stored at construction. Only changed is
     * altered, by forcing its low bit on. changedMask is forwarded as stored, and changedFlags is
     * not read.
     */
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        BaseButton(
            modifier,
            elevation,
            backgroundColor,
            contentColor,
            padding,
            enabled,
            animated,
            focusable,
            onClick,
            content,
            composer,
            ComposerUtils.updateChangedFlags(changed or 1),
            changedMask
        )
    }
}
