package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.ui.Modifier
import layout.ButtonShape
import layout.FlowRowScope
import com.pritebex.ballysports.domain.managers.JurisdictionManager
import runtime.Composer
import utils.ComposerUtils

internal class BaseNoAnimationButtonCall(
    val modifier: Modifier,
    val elevation: JurisdictionManager,
    val backgroundColor: Long,
    val padding: ButtonShape,
    val onClick: () -> Unit,
    val content: Function3<FlowRowScope, Composer, Int, Unit>,
    val enabled: Boolean,
    val changed: Int,
    val changedMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int
    ) {
        // Replays BaseNoAnimationButton with the captured arguments. The changedFlags argument is
        // not used. changed is sent with its low bit set, so the callee does not skip, and
        // changedMask is left as captured.
        BaseNoAnimationButton(
            modifier,
            elevation,
            backgroundColor,
            padding,
            onClick,
            content,
            enabled,
            composer,
            ComposerUtils.updateChangedFlags(changed or 1),
            changedMask
        )
    }
}
